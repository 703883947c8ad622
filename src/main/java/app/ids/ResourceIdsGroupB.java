/*
 * Another three consecutive integer id constants, ascending by one and inlined where used.
 */
package app.ids;

public final class ResourceIdsGroupB {

    public static final int primaryId = 2131755026;

    public static final int secondaryId = 2131755027;

    public static final int tertiaryId = 2131755028;
}
