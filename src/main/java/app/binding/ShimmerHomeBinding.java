/*
 * Binds a loading placeholder layout. It consists of a root frame, two column layouts each hosting
 * two copies of the same skeleton item layout, an image, a shimmer container and eleven rounded
 * blocks. The four included bindings are not superclass fields; they are kept privately and linked
 * as contained bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to all four in the same order. This binding has no variables or observed fields, so
 * its own dirty flags only record a pending full bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.briretia.core.view.RoundedCornerView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerHomeBinding extends LoadingCardBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // Eighteen slots, with includes listed per host view. Slot 1 holds the items at slots 3
        // and 4, and slot 2 holds those at slots 5 and 6, all using one layout.
        INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        INCLUDES.setIncludes(1,
            new String[] {"item_skeleton_content", "item_skeleton_content"},
            new int[] {3, 4},
            new int[] {com.briretia.paylater.R.layout.item_skeleton_content, com.briretia.paylater.R.layout.item_skeleton_content});
        INCLUDES.setIncludes(2,
            new String[] {"item_skeleton_content", "item_skeleton_content"},
            new int[] {5, 6},
            new int[] {com.briretia.paylater.R.layout.item_skeleton_content, com.briretia.paylater.R.layout.item_skeleton_content});
    }
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The ids fill slots 7 to 17, after the root, the two hosts and the four includes.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonImage, 7);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonShimmer, 8);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonBlock14, 9);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonBlock15, 10);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonBlock16, 11);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonBlock17, 12);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonBlock18, 13);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonBlock19, 14);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonBlock20, 15);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonBlock2, 16);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.skeletonBlock3, 17);
    }
    private final FrameLayout mRootLayout;
    private final RoundedCornersBaseBinding mSkeletonItem1;
    private final RoundedCornersBaseBinding mSkeletonItem2;
    private final RoundedCornersBaseBinding mSkeletonItem3;
    private final RoundedCornersBaseBinding mSkeletonItem4;

    public ShimmerHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS));
    }
    private ShimmerHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Arguments follow the superclass order: slots 16 and 17 come first,
        // and the shimmer container, slot 8, comes last.
        super(bindingComponent, root, 0
            , (RoundedCornerView) bindings[16]
            , (RoundedCornerView) bindings[17]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (RoundedCornerView) bindings[9]
            , (RoundedCornerView) bindings[10]
            , (RoundedCornerView) bindings[11]
            , (RoundedCornerView) bindings[12]
            , (RoundedCornerView) bindings[13]
            , (RoundedCornerView) bindings[14]
            , (RoundedCornerView) bindings[15]
            , (ImageView) bindings[7]
            , (ShimmerFrameLayout) bindings[8]
            );
        // The hosts and the root were found by tag during mapping, and those tags are cleared now.
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Each include is cast from its slot and linked to this parent before invalidateAll below
        // calls into it.
        this.mSkeletonItem1 = (RoundedCornersBaseBinding) bindings[3];
        setContainedBinding(mSkeletonItem1);
        this.mSkeletonItem2 = (RoundedCornersBaseBinding) bindings[4];
        setContainedBinding(mSkeletonItem2);
        this.mSkeletonItem3 = (RoundedCornersBaseBinding) bindings[5];
        setContainedBinding(mSkeletonItem3);
        this.mSkeletonItem4 = (RoundedCornersBaseBinding) bindings[6];
        setContainedBinding(mSkeletonItem4);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is this binding's own full-rebind bit. The four includes are invalidated too, so
            // their views refresh in the same pass.
            mDirtyFlags = 0x1L;
        }
        mSkeletonItem1.invalidateAll();
        mSkeletonItem2.invalidateAll();
        mSkeletonItem3.invalidateAll();
        mSkeletonItem4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each include in turn, and returns true at
        // the first one with work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mSkeletonItem1.hasPendingBindings()) {
            return true;
        }
        if (mSkeletonItem2.hasPendingBindings()) {
            return true;
        }
        if (mSkeletonItem3.hasPendingBindings()) {
            return true;
        }
        if (mSkeletonItem4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a field change is ignored and no rebind is requested.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner goes to the base class first and then to each include, so all five share one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mSkeletonItem1.setLifecycleOwner(lifecycleOwner);
        mSkeletonItem2.setLifecycleOwner(lifecycleOwner);
        mSkeletonItem3.setLifecycleOwner(lifecycleOwner);
        mSkeletonItem4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The binding's own bits are cleared without being read; each pass then runs the four
            // includes in order 1 to 4.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(mSkeletonItem1);
        ViewDataBinding.executeBindingsOn(mSkeletonItem2);
        ViewDataBinding.executeBindingsOn(mSkeletonItem3);
        ViewDataBinding.executeBindingsOn(mSkeletonItem4);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
