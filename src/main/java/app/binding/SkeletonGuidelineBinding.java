/*
 * Binds a skeleton placeholder layout made of a guideline and seven rounded placeholder views,
 * inside a shimmer container that is itself the root. It binds no data: the constructor maps nine
 * slots, passes them to the base class and invalidates, and executeBindings only clears the single
 * dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.RoundedCornerView;
import com.facebook.shimmer.ShimmerFrameLayout;


public class SkeletonGuidelineBinding extends ShimmerBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // Slots 1 to 8 are found by id; slot 0 is the root view.
        sViewsWithIds.put(com.briretia.paylater.R.id.guideline, 1);
        sViewsWithIds.put(com.briretia.paylater.R.id.skeletonView1, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.skeletonView2, 3);
        sViewsWithIds.put(com.briretia.paylater.R.id.skeletonView3, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.skeletonView4, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.skeletonView5, 6);
        sViewsWithIds.put(com.briretia.paylater.R.id.skeletonView6, 7);
        sViewsWithIds.put(com.briretia.paylater.R.id.skeletonView7, 8);
    }

    public SkeletonGuidelineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SkeletonGuidelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root (slot 0) is passed as the shimmer container, so the layout's root must be a
        // ShimmerFrameLayout or this cast fails.
        super(bindingComponent, root, 0, (Guideline) bindings[1], (RoundedCornerView) bindings[2], (RoundedCornerView) bindings[3], (RoundedCornerView) bindings[4], (RoundedCornerView) bindings[5], (RoundedCornerView) bindings[6], (RoundedCornerView) bindings[7], (RoundedCornerView) bindings[8], (ShimmerFrameLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        // Clears the tag that was used to locate the guideline.
        this.guideline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The only bit in use; it marks the initial refresh or a forced one.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Nothing is observed, so no change notice can make this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // True from construction until the first rebind runs, and again after each invalidateAll.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
