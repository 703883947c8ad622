/*
 * Immutable holder for three integer layout settings: a span count, a row space and an extra
 * height. Equality, hash and text form are all built from these three fields, so two configs with
 * equal values compare equal and hash alike.
 */
package com.briretia.paylater.moudle.main.ui.adapter.home;

public final class CategoryProviderConfig {
    private final int spanCount;
    private final int rowSpace;
    private final int extraHeight;

    public CategoryProviderConfig(int spanCount, int rowSpace, int extraHeight) {
        this.spanCount = spanCount;
        this.rowSpace = rowSpace;
        this.extraHeight = extraHeight;
    }

    public final int getExtraHeight() {
        return extraHeight;
    }

    public final int getRowSpace() {
        return rowSpace;
    }

    public final int getSpanCount() {
        return spanCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CategoryProviderConfig)) {
            return false;
        } else {
            CategoryProviderConfig config = (CategoryProviderConfig)other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (this.spanCount != config.spanCount) {
                return false;
            } else if (this.rowSpace != config.rowSpace) {
                return false;
            } else {
                return this.extraHeight == config.extraHeight;
            }
        }
    }

    @Override
    public int hashCode() {
        // Mixes the fields with multiplier 31. For example, spanCount 4, rowSpace 8 and
        // extraHeight 0 give (4*31+8)*31+0 = 132*31 = 4092. Overflow simply wraps.
        return (this.spanCount * 31 + this.rowSpace) * 31 + this.extraHeight;
    }

    @Override
    public String toString() {
        return "CategoryProviderConfig(spanCount=" + this.spanCount + ", rowSpace=" + this.rowSpace + ", extraHeight=" + this.extraHeight + ")";
    }
}
