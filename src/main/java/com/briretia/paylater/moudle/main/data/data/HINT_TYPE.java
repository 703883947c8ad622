/*
 * Names three ways a hint can be shown, as each constant's comment describes.
 */
package com.briretia.paylater.moudle.main.data.data;

public enum HINT_TYPE {
    /**
     * 红点提示
     */
    RED_POINT_ONLY,
    /**
     * 红点，数字提示
     */
    RED_POINT,
    /**
     * 文字提示
     */
    PER_TEXT
}
