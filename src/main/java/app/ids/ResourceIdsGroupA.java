/*
 * Three consecutive integer id constants, inlined wherever they are referenced.
 */
package app.ids;

public final class ResourceIdsGroupA {

    public static final int primaryId = 2131623983;

    public static final int secondaryId = 2131623984;

    public static final int tertiaryId = 2131623985;
}
