package ids;

/**
 * A class providing an integer resource id.
 */
public final class ResourceIds {
    /** Provides an integer resource id. */
    public static final int resourceId;

    static {
        // The value is assigned once here and read by callers as a fixed int.
        resourceId = 2131298104;
    }
}
