package com.briretia.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The load-state includes (layout_load_error, item_load_error, layout_load_empty) as the screens'
 * bindings hold them: the include's root and, where the layout has one, its retry button.
 */
public abstract class LoadErrorBinding extends ViewDataBinding {
    @NonNull
    public final View rootView;

    @Nullable
    public final TextView retryButton;

    protected LoadErrorBinding(Object bindingComponent, View root, int localFieldCount, View rootView, TextView retryButton) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.retryButton = retryButton;
    }

    /** The binding of an included load-state layout, found by the layout tag on its root. */
    public static LoadErrorBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
