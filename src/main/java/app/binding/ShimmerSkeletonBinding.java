/*
 * Binds a skeleton loading layout whose root is itself the shimmer container, holding a guideline
 * and eighteen rounded blocks. The constructor maps twenty slots and hands every view, root
 * included, to the superclass. With no includes, variables or observed fields, the dirty flags
 * only record whether the initial full bind is pending, and executeBindings just clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.briretia.core.view.RoundedCornerView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerSkeletonBinding extends ShimmerLoadingBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Nineteen ids fill slots 1 to 19, with the guideline at 1 and the blocks after it. Slot
        // numbers do not follow block numbers: skeletonBlock10 is slot 3 and skeletonBlock2 is
        // slot 9.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonGuideline, 1);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonBlock1, 2);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonBlock10, 3);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonBlock14, 4);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonBlock16, 5);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonBlock17, 6);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonBlock18, 7);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonBlock20, 8);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonBlock2, 9);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonBlock3, 10);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonBlock4, 11);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonBlock5, 12);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonBlock6, 13);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonBlock7, 14);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonBlock8, 15);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonBlock9, 16);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonBlock11, 17);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonBlock12, 18);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonBlock13, 19);
    }

    public ShimmerSkeletonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }
    private ShimmerSkeletonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow block number rather than slot: the guideline, blocks 1 to 13, then
        // blocks 14, 16, 17, 18 and 20, and the root last. Slot 3, skeletonBlock10, is therefore
        // the 11th argument.
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (RoundedCornerView) bindings[2]
            , (RoundedCornerView) bindings[9]
            , (RoundedCornerView) bindings[10]
            , (RoundedCornerView) bindings[11]
            , (RoundedCornerView) bindings[12]
            , (RoundedCornerView) bindings[13]
            , (RoundedCornerView) bindings[14]
            , (RoundedCornerView) bindings[15]
            , (RoundedCornerView) bindings[16]
            , (RoundedCornerView) bindings[3]
            , (RoundedCornerView) bindings[17]
            , (RoundedCornerView) bindings[18]
            , (RoundedCornerView) bindings[19]
            , (RoundedCornerView) bindings[4]
            , (RoundedCornerView) bindings[5]
            , (RoundedCornerView) bindings[6]
            , (RoundedCornerView) bindings[7]
            , (RoundedCornerView) bindings[8]
            , (ShimmerFrameLayout) bindings[0]
            );
        // The root is the superclass's shimmerLayout field, so no private root field is needed;
        // only its mapping tag is cleared.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets; any nonzero value reads as pending.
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
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate. Clearing the flags ends the pass, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
