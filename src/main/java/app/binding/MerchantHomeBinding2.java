/*
 * Binds a screen layout that includes two nested bindings, a skeleton placeholder and a top
 * content block. They sit inside a frame root together with an app bar, a refresh layout, a banner
 * pager and a bottom bar. The static block sets up the included-layout table and maps the other
 * child ids to slots, so a single mapBindings call yields all 17 entries. The nested bindings are
 * observed as local fields 0 and 1. This binding forwards invalidation, the lifecycle owner and
 * pending-binding checks to them, and executeBindings only clears its own flags before running
 * theirs.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.briretia.paylater.widget.EmptyRefreshHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public class MerchantHomeBinding2 extends MerchantHomeBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    // bit 0: skeleton layout changed, bit 1: top content changed, bit 2: invalidate all
    private long mDirtyFlags;

    private final FrameLayout rootLayout;

    static {
        // Sized to the 17 binding slots that mapBindings fills.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        sIncludes = includedLayouts;
        includedLayouts.a(1, new String[]{"layout_skeleton_merchant_homepage"}, new int[]{3}, new int[]{com.briretia.paylater.R.layout.layoutSkeletonMerchantHomepage});
        sIncludes.a(2, new String[]{"new_merchant_home_page_top_content"}, new int[]{4}, new int[]{com.briretia.paylater.R.layout.newMerchantHomePageTopContent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.ivClose, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.llLeft, 6);
        sViewsWithIds.put(com.briretia.paylater.R.id.ivBanner, 7);
        sViewsWithIds.put(com.briretia.paylater.R.id.refreshLayout, 8);
        sViewsWithIds.put(com.briretia.paylater.R.id.refreshHeader, 9);
        sViewsWithIds.put(com.briretia.paylater.R.id.coordinatorLayout, 10);
        sViewsWithIds.put(com.briretia.paylater.R.id.vpBanner, 11);
        sViewsWithIds.put(com.briretia.paylater.R.id.svShare, 12);
        sViewsWithIds.put(com.briretia.paylater.R.id.toolbarLayout, 13);
        sViewsWithIds.put(com.briretia.paylater.R.id.lavLoading, 14);
        sViewsWithIds.put(com.briretia.paylater.R.id.llBottom, 15);
        sViewsWithIds.put(com.briretia.paylater.R.id.btnClaim, 16);
    }

    public MerchantHomeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MerchantHomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves slots for the two nested bindings; array slots 3 and 4 hold
        // those bindings rather than views.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[2], (Button) bindings[16], (ConstraintLayout) bindings[13], (CoordinatorLayout) bindings[10], (ConstraintLayout) bindings[1], (ImageFilterView) bindings[7], (ImageView) bindings[5], (LottieAnimationView) bindings[14], (LoadingCardBinding) bindings[3], (LinearLayout) bindings[15], (LinearLayout) bindings[6], (NestedScrollView) bindings[12], (EmptyRefreshHeader) bindings[9], (SmartRefreshLayout) bindings[8], (MerchantDetailBinding) bindings[4], (ViewPager) bindings[11]);
        this.mDirtyFlags = -1L;
        this.appBar.setTag(null);
        this.topContent2.setTag(null);
        // Registers the nested binding as a child of this binding, so it is tied to this binding's
        // rebind scheduling.
        setContainedBinding(this.skeletonLayout);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.topContent1);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0 only on whole-object change notices from the skeleton binding; any other field id
     * is ignored.
     */
    private boolean onChangeSkeletonLayout(LoadingCardBinding skeletonLayout, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets bit 1 (value 2) for whole-object notices from the top content binding.
     */
    private boolean onChangeTopContent(MerchantDetailBinding topContent, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is bit 2, the invalidate-all bit; the nested bindings are invalidated as
            // well, so the whole tree refreshes.
            this.mDirtyFlags = 4;
        }
        this.skeletonLayout.invalidateAll();
        this.topContent1.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local field 0 is the skeleton binding and 1 is the top content binding; any other id
        // returns false.
        if (localFieldId == 0) {
            return onChangeSkeletonLayout((LoadingCardBinding) observable, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeTopContent((MerchantDetailBinding) observable, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on to both nested bindings so that any LiveData they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.skeletonLayout.setLifecycleOwner(lifecycleOwner);
        this.topContent1.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // This binding has no expressions of its own, so its bits are only cleared; the nested
            // bindings then run their own pending work.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.skeletonLayout);
        ViewDataBinding.executeBindingsOn(this.topContent1);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Checks its own bits first and then each nested binding, so pending work in either child
        // also reports true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.skeletonLayout.hasPendingBindings()) {
            return true;
        }
        if (this.topContent1.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
