/*
 * Gives layout_load_error the shared LoadErrorBinding behaviour, with no variables of its own.
 */
package com.briretia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout_load_error. */
public class LayoutLoadErrorBinding extends LoadErrorBinding {
    /**
     * Passing true maps the layout's retry button into retryButton.
     */
    public LayoutLoadErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, true);
    }
}
