/*
 * Binds the payment list layout by finding a RecyclerView, a frame and a plain view by id and
 * passing them to RecyclerFrameBinding. Nothing is observed, so rebinding only resets the dirty
 * flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class PaymentListBinding extends RecyclerFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Three ids take slots 1 to 3 after the LinearLayout root in slot 0, which is why
        // mapBindings is asked for 4 slots.
        sViewsWithIds.put(com.briretia.paylater.R.id.paymentListFrame, 1);
        sViewsWithIds.put(com.briretia.paylater.R.id.paymentListView, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.paymentListRecycler, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public PaymentListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PaymentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView comes from slot 3, the frame from slot 1 and the view from slot 2,
        // matching the base constructor order rather than slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial bind uses bit 0x2; hasPendingBindings returns true while it is set.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or observables, binding only resets the dirty flags so
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
