/*
 * Abstract base for list view holders that extends the RecyclerView nested type t_2. It declares
 * static methods that take a holder and read its position and layout position, and one that sets a
 * position with an offset.
 */
package com.briretia.paylater.widget;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewHolderBase extends RecyclerView.t_2 {
    public static final int getPosition(RecyclerViewHolderBase recyclerViewHolderBase) {
        throw null;
    }

    public static final int getLayoutPosition(RecyclerViewHolderBase recyclerViewHolderBase) {
        throw null;
    }

    public static final void setPosition(RecyclerViewHolderBase recyclerViewHolderBase, int position, int offset) {
        throw null;
    }
}
