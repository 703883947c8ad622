/*
 * One integer id constant; as a literal, it is inlined where referenced.
 */
package app.ids;

public final class ResourceIdsSingleA {

    public static final int resourceId = 2131034122;
}
