/*
 * Binds a layout whose only bound view is a root FrameLayout exposed as container. No observable
 * fields are registered, since the local field count is 0. The binding has no expressions, so
 * executeBindings only clears the pending flags. setVariable recognizes only BR.viewModel and
 * routes it to setViewModel.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.briretia.paylater.moudle.main.ui.viewModel.FlutterMeViewModel;

public class FlutterMeBindingImpl extends AbstractFlutterMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public FlutterMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-entry array is enough, because index 0, the root FrameLayout, is the only bound
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FlutterMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single bit this binding uses to mean everything is dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                // The cast throws ClassCastException if the object is not a FlutterMeViewModel.
                setViewModel((FlutterMeViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FlutterMeViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs before the constructor body, so invalidateAll then replaces this
     * all-bits value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
