/*
 * Binds a shimmer placeholder layout of twenty-six views into the fields of
 * ShimmerPlaceholderBinding: an icon, a banner, and card, row, block, title and item placeholders
 * inside a shimmer frame. It has no variables and observes nothing. invalidateAll marks 0x2 as
 * pending, hasPendingBindings reports any nonzero flag, and executeBindings only clears the flags,
 * so the views keep what the layout defines.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ShimmerCardsBinding extends ShimmerPlaceholderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids for indexes 1 to 25. Index 0, the root ConstraintLayout, is found by its binding tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.shimmerIcon, 1);
        sViewsWithIds.put(com.briretia.paylater.R.id.shimmerContainer, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.shimmerGuideline, 3);
        sViewsWithIds.put(com.briretia.paylater.R.id.shimmerBanner, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.cardPlaceholder1, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.cardPlaceholder2, 6);
        sViewsWithIds.put(com.briretia.paylater.R.id.cardPlaceholder3, 7);
        sViewsWithIds.put(com.briretia.paylater.R.id.cardPlaceholder4, 8);
        sViewsWithIds.put(com.briretia.paylater.R.id.rowPlaceholder1, 9);
        sViewsWithIds.put(com.briretia.paylater.R.id.rowPlaceholder2, 10);
        sViewsWithIds.put(com.briretia.paylater.R.id.rowPlaceholder3, 11);
        sViewsWithIds.put(com.briretia.paylater.R.id.rowPlaceholder4, 12);
        sViewsWithIds.put(com.briretia.paylater.R.id.titlePlaceholder1, 13);
        sViewsWithIds.put(com.briretia.paylater.R.id.blockPlaceholder1, 14);
        sViewsWithIds.put(com.briretia.paylater.R.id.blockPlaceholder2, 15);
        sViewsWithIds.put(com.briretia.paylater.R.id.blockPlaceholder3, 16);
        sViewsWithIds.put(com.briretia.paylater.R.id.blockPlaceholder4, 17);
        sViewsWithIds.put(com.briretia.paylater.R.id.blockPlaceholder5, 18);
        sViewsWithIds.put(com.briretia.paylater.R.id.blockPlaceholder6, 19);
        sViewsWithIds.put(com.briretia.paylater.R.id.blockPlaceholder7, 20);
        sViewsWithIds.put(com.briretia.paylater.R.id.blockPlaceholder8, 21);
        sViewsWithIds.put(com.briretia.paylater.R.id.titlePlaceholder2, 22);
        sViewsWithIds.put(com.briretia.paylater.R.id.itemPlaceholder1, 23);
        sViewsWithIds.put(com.briretia.paylater.R.id.itemPlaceholder2, 24);
        sViewsWithIds.put(com.briretia.paylater.R.id.itemPlaceholder3, 25);
    }

    public ShimmerCardsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-six slots for indexes 0 through 25. sIncludes is null because there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ShimmerCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. Arguments follow the superclass parameter order: for example, the
        // first eight are the block placeholders at indexes 14 to 21, and index 0 comes ninth.
        // Reordering either list without the other hands views to the wrong parameters.
        super(bindingComponent, root, 0
            , (com.briretia.core.view.RoundedCornerView) bindings[14]
            , (com.briretia.core.view.RoundedCornerView) bindings[15]
            , (com.briretia.core.view.RoundedCornerView) bindings[16]
            , (com.briretia.core.view.RoundedCornerView) bindings[17]
            , (com.briretia.core.view.RoundedCornerView) bindings[18]
            , (com.briretia.core.view.RoundedCornerView) bindings[19]
            , (com.briretia.core.view.RoundedCornerView) bindings[20]
            , (com.briretia.core.view.RoundedCornerView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.briretia.core.view.RoundedCornerView) bindings[5]
            , (com.briretia.core.view.RoundedCornerView) bindings[6]
            , (com.briretia.core.view.RoundedCornerView) bindings[7]
            , (com.briretia.core.view.RoundedCornerView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.briretia.core.view.RoundedCornerView) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (com.briretia.core.view.RoundedCornerView) bindings[23]
            , (com.briretia.core.view.RoundedCornerView) bindings[24]
            , (com.briretia.core.view.RoundedCornerView) bindings[25]
            , (com.briretia.core.view.RoundedCornerView) bindings[9]
            , (com.briretia.core.view.RoundedCornerView) bindings[10]
            , (com.briretia.core.view.RoundedCornerView) bindings[11]
            , (com.briretia.core.view.RoundedCornerView) bindings[12]
            , (com.briretia.core.view.RoundedCornerView) bindings[13]
            , (com.briretia.core.view.RoundedCornerView) bindings[22]
            );
        // Clears the layout-time tag on the root layout field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pending pass, so hasPendingBindings is true until executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value would do, because executeBindings checks no bits.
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
        // With no observed fields, every notification is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
