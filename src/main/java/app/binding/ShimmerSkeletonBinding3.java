/*
 * Binds a skeleton loading layout: a ShimmerFrameLayout root holding eight RoundedCornerView
 * blocks, with no expressions or observed data. DealsBinding2 holds a SkeletonBinding as an
 * included binding, and invalidates, runs and checks it together with its own. In this class the
 * only state is one dirty bit. invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.RoundedCornerView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerSkeletonBinding3 extends SkeletonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 8 hold the skeleton blocks; slot 0 is the shimmer root.
        sparseIntArray.put(com.briretia.paylater.R.id.skeletonItem1, 1);
        sparseIntArray.put(com.briretia.paylater.R.id.skeletonItem2, 2);
        sparseIntArray.put(com.briretia.paylater.R.id.skeletonItem3, 3);
        sparseIntArray.put(com.briretia.paylater.R.id.skeletonItem4, 4);
        sparseIntArray.put(com.briretia.paylater.R.id.skeletonItem5, 5);
        sparseIntArray.put(com.briretia.paylater.R.id.skeletonItem6, 6);
        sparseIntArray.put(com.briretia.paylater.R.id.skeletonItem7, 7);
        sparseIntArray.put(com.briretia.paylater.R.id.skeletonItem8, 8);
    }

    public ShimmerSkeletonBinding3(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus eight blocks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ShimmerSkeletonBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eight blocks are passed first in slot order, and the root from slot 0 goes last,
        // matching the base constructor's parameter order.
        super(bindingComponent, root, 0, (RoundedCornerView)bindings[1], (RoundedCornerView)bindings[2], (RoundedCornerView)bindings[3], (RoundedCornerView)bindings[4], (RoundedCornerView)bindings[5], (RoundedCornerView)bindings[6], (RoundedCornerView)bindings[7], (RoundedCornerView)bindings[8], (ShimmerFrameLayout)bindings[0]);
        this.shimmerLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used. A parent's invalidateAll call reaches this method as
            // well.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                // True only between invalidateAll and the next executeBindings.
                return true;
            }
            return false;
        }
    }
}
