/*
 * Binds the empty-state layout through the shared LoadErrorBinding.
 */
package com.briretia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout_load_empty. */
public class LayoutLoadEmptyBinding extends LoadErrorBinding {
    /**
     * Passing false binds only the root, so retryButton stays null.
     */
    public LayoutLoadEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, false);
    }
}
