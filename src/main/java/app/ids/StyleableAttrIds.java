/*
 * Holds attribute id arrays alongside integer position constants. Each position names a slot in an
 * array, so index 0 is the array's first id. Literal arrays and positions are fixed values. The
 * customizedToolbar and AACField groups instead alias another module's generated styleable
 * entries.
 */
package app.ids;

public final class StyleableAttrIds {

    /**
     * Twelve consecutive ascending ids, so here position equals id minus the first id: 2130968580
     * sits at position 2. Inserting an id shifts every later position, so constants that refer to
     * this array would need to move too.
     */
    public static final int[] attrsCard = {
            2130968578,
            2130968579,
            2130968580,
            2130968581,
            2130968582,
            2130968583,
            2130968584,
            2130968585,
            2130968586,
            2130968587,
            2130968588,
            2130968589};

    /**
     * Positions 5 through 10, all within attrsCard's twelve entries.
     */
    public static final int attrIndexA = 5;

    public static final int attrIndexB = 6;

    public static final int attrIndexC = 7;

    public static final int attrIndexD = 8;

    public static final int attrIndexE = 9;

    public static final int attrIndexF = 10;

    /**
     * Seven ascending ids, with valid positions 0 to 6.
     */
    public static final int[] attrsSpinner = {
            2130968926,
            2130968927,
            2130968928,
            2130968929,
            2130968930,
            2130968931,
            2130968932};

    public static final int attrIndexH = 0;

    public static final int attrIndexI = 1;

    public static final int attrIndexJ = 2;

    public static final int attrIndexK = 3;

    public static final int attrIndexL = 4;

    public static final int attrIndexM = 5;

    public static final int attrIndexN = 6;

    public static final int attrIndexO = 7;

    /**
     * Eleven ids, ascending but not consecutive, so a position cannot be found by subtracting the
     * first id.
     */
    public static final int[] attrsButton = {
            2130968916,
            2130969055,
            2130969056,
            2130969103,
            2130969308,
            2130969309,
            2130969808,
            2130969852,
            2130969853,
            2130969854,
            2130969924};

    public static final int attrIndexQ = 0;

    /**
     * Eight ascending ids; the eight indicator positions that follow run 0 to 7, one per entry.
     */
    public static final int[] attrsToolbar = {
            2130968954,
            2130969191,
            2130969505,
            2130969510,
            2130969511,
            2130969726,
            2130969727,
            2130969728};

    public static final int indicatorDefaultLabelColor = 0;

    public static final int indicatorLabelTextSize = 1;

    public static final int indicatorPresentLabelColor = 2;

    public static final int indicatorProgressLineColor = 3;

    public static final int indicatorProgressLineWeight = 4;

    public static final int indicatorStatusIconAfter = 5;

    public static final int indicatorStatusIconFinished = 6;

    public static final int indicatorStatusIconPresent = 7;

    /**
     * Several groups restart at 0, so equal values here do not mean equal attributes; each
     * constant only has meaning against the array it is used with.
     */
    public static final int attrIndexS = 0;

    /**
     * attrSlotB to attrSlotM number twelve positions, 0 to 11, matching attrsCard's length.
     */
    public static final int attrSlotB = 0;

    public static final int attrIndexT = 1;

    public static final int attrSlotC = 1;

    public static final int attrSlotD = 2;

    public static final int attrSlotE = 3;

    public static final int attrSlotF = 4;

    public static final int attrSlotG = 5;

    public static final int attrSlotH = 6;

    public static final int attrSlotI = 7;

    public static final int attrSlotJ = 8;

    public static final int attrSlotK = 9;

    public static final int attrSlotL = 10;

    public static final int attrSlotM = 11;

    /**
     * Single id, so its only valid position is 0.
     */
    public static final int[] attrsIcon = {
            2130969896};

    public static final int attrIndexV = 0;

    /**
     * Three ascending ids, with valid positions 0 to 2.
     */
    public static final int[] attrsRadio = {
            2130969512,
            2130969542,
            2130969543};

    public static final int attrIndexW = 1;

    /**
     * attrSlotO to attrSlotU number seven positions, 0 to 6, the same count as attrsSpinner.
     */
    public static final int attrSlotO = 0;

    public static final int attrSlotP = 1;

    public static final int attrSlotQ = 2;

    public static final int attrSlotR = 3;

    public static final int attrSlotS = 4;

    public static final int attrSlotT = 5;

    public static final int attrSlotU = 6;

    /**
     * Two ascending ids, with valid positions 0 and 1.
     */
    public static final int[] attrsTitle = {
            2130968840,
            2130969532};

    /**
     * Aliases of another module's styleable array and its positions, so this group stays in step
     * with that module's attribute declarations instead of repeating literals.
     */
    public static final int[] customizedToolbar = com.briretia.paylater.R.styleable.CustomizedToolbar;

    public static final int toolbarTheme = com.briretia.paylater.R.styleable.CustomizedToolbar_toolbarTheme;

    public static final int toolbarTitle = com.briretia.paylater.R.styleable.CustomizedToolbar_title;

    public static final int toolbarActionIcon = com.briretia.paylater.R.styleable.CustomizedToolbar_toolbarActionIcon;

    public static final int toolbarActionText = com.briretia.paylater.R.styleable.CustomizedToolbar_toolbarActionText;

    public static final int toolbarHideDivider = com.briretia.paylater.R.styleable.CustomizedToolbar_toolbarHideDivider;

    public static final int toolbarHideBackIcon = com.briretia.paylater.R.styleable.CustomizedToolbar_toolbarHideBackIcon;

    public static final int toolbarTitleTag = com.briretia.paylater.R.styleable.CustomizedToolbar_toolbarTitleTag;

    public static final int cornerRadius = 0;

    public static final int cornerBackgroundColor = 1;

    /**
     * attrIndexY to attrIndexA0 and attrSlotW to attrSlotZ are further zero-based runs of three
     * and four positions.
     */
    public static final int attrIndexY = 0;

    public static final int attrIndexZ = 1;

    public static final int attrIndexA0 = 2;

    public static final int attrSlotW = 0;

    public static final int attrSlotX = 1;

    public static final int attrSlotY = 2;

    public static final int attrSlotZ = 3;

    /**
     * Five ascending ids with valid positions 0 to 4; attrIndexB0 and attrIndexC0, 3 and 4, fall
     * in that range.
     */
    public static final int[] attrsInput = {
            2130968973,
            2130969104,
            2130969838,
            2130969839,
            2130969850};

    public static final int attrIndexB0 = 3;

    public static final int attrIndexC0 = 4;

    /**
     * AACField attributes aliased the same way as the toolbar group above.
     */
    public static final int[] AACField = com.briretia.paylater.R.styleable.AACField;

    public static final int AACField_title = com.briretia.paylater.R.styleable.AACField_title;

    public static final int AACField_hint = com.briretia.paylater.R.styleable.AACField_hint;

    public static final int AACField_tip = com.briretia.paylater.R.styleable.AACField_tip;

    public static final int AACField_inputType = com.briretia.paylater.R.styleable.AACField_inputType;

    public static final int AACField_digits = com.briretia.paylater.R.styleable.AACField_digits;

    public static final int AACField_format = com.briretia.paylater.R.styleable.AACField_format;

    public static final int AACField_editable = com.briretia.paylater.R.styleable.AACField_editable;

    public static final int AACField_saveText = com.briretia.paylater.R.styleable.AACField_saveText;

    public static final int AACField_closeVisible = com.briretia.paylater.R.styleable.AACField_closeVisible;

    public static final int AACField_actionIcon = com.briretia.paylater.R.styleable.AACField_actionIcon;

    public static final int AACField_maxLength = com.briretia.paylater.R.styleable.AACField_maxLength;

    public static final int AACField_disableTextColor = com.briretia.paylater.R.styleable.AACField_disableTextColor;
}
