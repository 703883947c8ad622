/*
 * Groups attribute identifiers into int arrays and records the position of each attribute within
 * its array, so code that reads styled attributes can pick out a value by index. Each literal
 * array holds consecutive identifiers in ascending order, and each index field's name gives the
 * identifier stored at its position. The last group refers to the same-named members of another
 * package's generated R.styleable class instead of literal values.
 */
package app.res;

/**
 * Array and array elements of styleable attributes.
 * Each index field holds the position of the named attribute within its array.
 */
public final class StyleableIds {

    /**
     * Worked example: 0x7f040000 is 2130968576, so 0x7f040172 = 2130968576 + 370 = 2130968946 sits
     * at position 0. attrIndex7f040173 = 1 selects 2130968947, which is 0x7f040173. Reordering an
     * array without renumbering its indexes would make them select the wrong attribute.
     */
    public static final int[] attrArray7f040172 = new int[]{2130968946, 2130968947, 2130968948};
    public static final int attrIndex7f040172 = 0;
    public static final int attrIndex7f040173 = 1;
    public static final int attrIndex7f040174 = 2;

    public static final int[] attrArray7f0401a5 = new int[]{2130968997, 2130968998};
    public static final int attrIndex7f0401a5 = 0;
    public static final int attrIndex7f0401a6 = 1;

    public static final int[] attrArray7f0402c2 = new int[]{2130969282, 2130969283};
    public static final int attrIndex7f0402c2 = 0;
    public static final int attrIndex7f0402c3 = 1;

    /**
     * This array has eleven entries, 0x7f0403aa through 0x7f0403b4, so valid indexes run from 0 to
     * 10. Indexing the array directly with anything past 10 throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrArray7f0403aa = new int[]{2130969514, 2130969515, 2130969516, 2130969517,
            2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524};
    public static final int attrIndex7f0403aa = 0;
    public static final int attrIndex7f0403ab = 1;
    public static final int attrIndex7f0403ac = 2;
    public static final int attrIndex7f0403ad = 3;
    public static final int attrIndex7f0403ae = 4;
    public static final int attrIndex7f0403af = 5;
    public static final int attrIndex7f0403b0 = 6;
    public static final int attrIndex7f0403b1 = 7;
    public static final int attrIndex7f0403b2 = 8;
    public static final int attrIndex7f0403b3 = 9;
    public static final int attrIndex7f0403b4 = 10;

    public static final int[] attrArray7f040380 = new int[]{2130969472, 2130969473, 2130969474, 2130969475,
            2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481};
    public static final int attrIndex7f040380 = 0;
    public static final int attrIndex7f040381 = 1;
    public static final int attrIndex7f040382 = 2;
    public static final int attrIndex7f040383 = 3;
    public static final int attrIndex7f040384 = 4;
    public static final int attrIndex7f040385 = 5;
    public static final int attrIndex7f040386 = 6;
    public static final int attrIndex7f040387 = 7;
    public static final int attrIndex7f040388 = 8;
    public static final int attrIndex7f040389 = 9;

    /**
     * A one-element array, so its only valid index is 0.
     */
    public static final int[] attrArray7f040420 = new int[]{2130969632};
    public static final int attrIndex7f040420 = 0;

    public static final int[] attrArray7f04053f = new int[]{2130969919};
    public static final int attrIndex7f04053f = 0;

    /**
     * Assigning an array copies only the reference, so this field and R.styleable.ItemPassword
     * name the same array object.
     */
    public static final int[] ItemPassword = com.briretia.paylater.R.styleable.ItemPassword;
    public static final int ItemPassword_text = com.briretia.paylater.R.styleable.ItemPassword_text;
    public static final int ItemPassword_textColor = com.briretia.paylater.R.styleable.ItemPassword_textColor;
}
