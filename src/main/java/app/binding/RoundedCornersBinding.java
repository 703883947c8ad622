/*
 * Binds a ConstraintLayout holding four corner views, found by id and passed to
 * RoundedCornersBaseBinding. It observes nothing, so the binding cycle is only the initial flag
 * set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class RoundedCornersBinding extends RoundedCornersBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The corner ids take slots 1 to 4 in the order left-top, left-bottom, right-top,
        // right-bottom, and the root uses slot 0, giving the size of 5.
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerLeftTop, 1);
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerLeftBottom, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerRightTop, 3);
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerRightBottom, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RoundedCornersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoundedCornersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are passed in order, so each corner argument lines up with the id put at
        // the same slot above.
        super(bindingComponent, root, 0
            , (com.briretia.core.view.RoundedCornerView) bindings[1]
            , (com.briretia.core.view.RoundedCornerView) bindings[2]
            , (com.briretia.core.view.RoundedCornerView) bindings[3]
            , (com.briretia.core.view.RoundedCornerView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root tag and then calling setRootTag links root to this binding before the
        // first rebind is requested.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the initial bind; requestRebind then schedules executeBindings,
                // which resets the flags to 0.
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
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
