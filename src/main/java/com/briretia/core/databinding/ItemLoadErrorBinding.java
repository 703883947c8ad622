/*
 * Binds the item-sized load-error layout through the shared LoadErrorBinding.
 */
package com.briretia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of item_load_error. */
public class ItemLoadErrorBinding extends LoadErrorBinding {
    /**
     * Passing true maps the layout's retry button into retryButton.
     */
    public ItemLoadErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, true);
    }
}
