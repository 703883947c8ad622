package com.briretia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The load-state includes (layout_load_error, item_load_error, layout_load_empty) as the screens'
 * bindings hold them: the include's root and, where the layout has one, its retry button. They
 * have no variables and no observed fields.
 */
public abstract class LoadErrorBinding extends ViewDataBinding {
    @NonNull
    public final View rootView;

    @Nullable
    public final TextView retryButton;

    /** Slot 1 is the retry button in the layouts that have one. */
    protected static final SparseIntArray WITH_RETRY = new SparseIntArray();
    static {
        WITH_RETRY.put(com.briretia.paylater.R.id.retryButton, 1);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    protected LoadErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, boolean withRetry) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, withRetry ? 2 : 1, null, withRetry ? WITH_RETRY : null));
    }

    private LoadErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (View) bindings[0];
        this.retryButton = bindings.length > 1 ? (TextView) bindings[1] : null;
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The binding of an included load-state layout, found by the layout tag on its root. */
    public static LoadErrorBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
