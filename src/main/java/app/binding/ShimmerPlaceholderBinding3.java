/*
 * Binds a shimmer placeholder layout: a ShimmerFrameLayout root with three placeholder views, and
 * no expressions or observed data. The constructor maps the views and hands them to
 * ShimmerBinding. After that the only state is one dirty bit, which invalidateAll sets and
 * executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerPlaceholderBinding3 extends ShimmerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 3 hold the placeholder views; slot 0 is the shimmer root.
        sparseIntArray.put(com.briretia.paylater.R.id.placeholderItem1, 1);
        sparseIntArray.put(com.briretia.paylater.R.id.placeholderItem2, 2);
        sparseIntArray.put(com.briretia.paylater.R.id.placeholderItem3, 3);
    }

    public ShimmerPlaceholderBinding3(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three placeholders.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ShimmerPlaceholderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShimmerFrameLayout)bindings[0], (View)bindings[1], (View)bindings[2], (View)bindings[3]);
        // Clears the layout tag that mapBindings used to find the root.
        this.shimmerLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no field change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, the pass only clears the flag.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
