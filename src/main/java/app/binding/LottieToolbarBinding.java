/*
 * Binds a page with a toolbar, an animation view, content and footer layouts and several text
 * views to the CardBinding superclass, keeping the root linear layout privately. The public
 * constructor sizes the mapped array at 11 slots, ids 1 to 10 plus the root in slot 0, and the
 * private constructor casts each slot into the superclass arguments. Rebinding does no view work:
 * invalidateAll marks the binding dirty and requests a pass, and executeBindings just clears the
 * mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class LottieToolbarBinding extends CardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.pageToolbar, 1);
        sViewsWithIds.put(com.briretia.paylater.R.id.pageIcon, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.pageContentLayout, 3);
        sViewsWithIds.put(com.briretia.paylater.R.id.pageAnimation, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.statusText, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.pageTitleText, 6);
        sViewsWithIds.put(com.briretia.paylater.R.id.pageFooterLayout, 7);
        sViewsWithIds.put(com.briretia.paylater.R.id.pageFooterIcon, 8);
        sViewsWithIds.put(com.briretia.paylater.R.id.pageFooterText, 9);
        sViewsWithIds.put(com.briretia.paylater.R.id.pageActionText, 10);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat linearRoot;

    public LottieToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LottieToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the first argument is slot 10, pageActionText,
        // and the toolbar is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.briretia.core.view.CustomizedToolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.linearRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Its tag is cleared once mapping has used it; setRootTag then tags the root with this
        // binding.
        this.linearRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With an observed-field count of 0 there are no field listeners, so this never reports a
        // change.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
