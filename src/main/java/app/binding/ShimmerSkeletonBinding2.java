/*
 * Binding for a static shimmer placeholder layout. Its root is a ShimmerFrameLayout holding a
 * guideline and 24 RoundedCornerView blocks. It has no variables and no observed fields, so it
 * only maps views and keeps the dirty-flag bookkeeping that the binding base calls. The public
 * constructor fills 26 slots, the private one hands them to the superclass, and executeBindings
 * has nothing to push beyond clearing the single full-rebind bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ShimmerSkeletonBinding2 extends ShimmerPlaceholderBinding2 {

    /**
     * Null because nothing is included.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot N is filled from the id registered for N here, so slot 1 is the guideline and slots
        // 2 to 25 are the corner views. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.guideline, 1);
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerView2, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerView3, 3);
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerView4, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerView5, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerView6, 6);
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerView7, 7);
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerView8, 8);
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerView9, 9);
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerView10, 10);
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerView11, 11);
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerView12, 12);
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerView13, 13);
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerView14, 14);
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerView15, 15);
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerView16, 16);
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerView17, 17);
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerView18, 18);
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerView19, 19);
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerView20, 20);
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerView21, 21);
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerView22, 22);
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerView23, 23);
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerView24, 24);
        sViewsWithIds.put(com.briretia.paylater.R.id.cornerView25, 25);
    }
    private long mDirtyFlags = -1L;

    public ShimmerSkeletonBinding2(@NonNull DataBindingComponent bindingComponent,@NonNull View root) {
        // The count 26 covers the root plus these 25 id-mapped views, so the slot count must
        // change whenever a view is added or removed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ShimmerSkeletonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order; for
        // example, slot 11 comes second and slot 3 comes thirteenth. Reordering either list would
        // put a different corner view into each field. The count 0 means there are no observed
        // fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.briretia.core.view.RoundedCornerView) bindings[2]
            , (com.briretia.core.view.RoundedCornerView) bindings[11]
            , (com.briretia.core.view.RoundedCornerView) bindings[12]
            , (com.briretia.core.view.RoundedCornerView) bindings[13]
            , (com.briretia.core.view.RoundedCornerView) bindings[14]
            , (com.briretia.core.view.RoundedCornerView) bindings[15]
            , (com.briretia.core.view.RoundedCornerView) bindings[16]
            , (com.briretia.core.view.RoundedCornerView) bindings[17]
            , (com.briretia.core.view.RoundedCornerView) bindings[18]
            , (com.briretia.core.view.RoundedCornerView) bindings[19]
            , (com.briretia.core.view.RoundedCornerView) bindings[20]
            , (com.briretia.core.view.RoundedCornerView) bindings[3]
            , (com.briretia.core.view.RoundedCornerView) bindings[21]
            , (com.briretia.core.view.RoundedCornerView) bindings[22]
            , (com.briretia.core.view.RoundedCornerView) bindings[23]
            , (com.briretia.core.view.RoundedCornerView) bindings[24]
            , (com.briretia.core.view.RoundedCornerView) bindings[25]
            , (com.briretia.core.view.RoundedCornerView) bindings[4]
            , (com.briretia.core.view.RoundedCornerView) bindings[5]
            , (com.briretia.core.view.RoundedCornerView) bindings[6]
            , (com.briretia.core.view.RoundedCornerView) bindings[7]
            , (com.briretia.core.view.RoundedCornerView) bindings[8]
            , (com.briretia.core.view.RoundedCornerView) bindings[9]
            , (com.briretia.core.view.RoundedCornerView) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
        // The root is slot 0 and reaches this class as shimmerLayout, so clearing its tag here
        // clears the root's tag.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // Leaves one pending bit until the first pass clears it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is no change to dispatch.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so the pass only resets the flag. hasPendingBindings
        // then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
}
