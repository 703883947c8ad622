package app.res;

/**
 * Resource identifiers, each field named after its identifier in hexadecimal.
 */
public final class ResourceIdsSecondary {

    /**
     * The type byte here is 0x12, so 0x7f120008 is 2131886080 + 8 = 2131886088.
     */
    public static final int id7f120008 = 2131886088;
    public static final int id7f1200ff = 2131886335;
    public static final int id7f120100 = 2131886336;
}
