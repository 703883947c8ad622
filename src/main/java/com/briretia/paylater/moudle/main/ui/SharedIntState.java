/*
 * Holds two static ints, starting at 1 and 2, that every caller in the process shares; the setters
 * overwrite them directly, with no range check.
 */
package com.briretia.paylater.moudle.main.ui;

public final class SharedIntState {
    private static int firstValue = 1;
    private static int secondValue = 2;

    public static final int getFirstValue() {
        return firstValue;
    }

    public static final void setFirstValue(int value) {
        firstValue = value;
    }

    public static final int getSecondValue() {
        return secondValue;
    }

    public static final void setSecondValue(int value) {
        secondValue = value;
    }
}
