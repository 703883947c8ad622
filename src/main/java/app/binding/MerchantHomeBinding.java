/*
 * Binds a merchant page whose root is a collapsible toolbar and which includes a skeleton loading
 * layout as a nested binding. mapBindings fills 37 slots, resolving 34 views by id and building
 * the included layout's binding into slot 2 inside the frame layout at slot 1. The parent owns the
 * child binding: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to it, so the skeleton is refreshed whenever the page is. The page itself writes nothing
 * to its views; its dirty flag only marks a pending pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


public class MerchantHomeBinding extends MerchantDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 37 matches the array size passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The include sits in the view at slot 1; its layout name, target slot 2 and layout
        // resource are parallel arrays, so each entry must line up by position.
        sIncludes.setIncludes(1,
                new String[]{"layout_skeleton_merchant_homepage"},
                new int[]{2},
                new int[]{com.briretia.paylater.R.layout.layout_skeleton_merchant_homepage});
        // Slots 3 to 36 come from ids; slots 0 and 1, the collapsible toolbar and the include's
        // frame layout, have no entry here, and slot 2 holds the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantTopView, 3);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantBaseline, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantInfoLayout, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantHeaderView, 6);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantTagsLayout, 7);
        sViewsWithIds.put(com.briretia.paylater.R.id.logoImage, 8);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantCardLayout, 9);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantFirstIcon, 10);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantFirstText, 11);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantSecondIcon, 12);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantSecondText, 13);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantAnimation, 14);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantTagContainer, 15);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantNameText, 16);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantActionLayout, 17);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantActionIcon, 18);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantActionText, 19);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantExtraIcon, 20);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantExtraText, 21);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantActionGroup, 22);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantExtraGroup, 23);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantBanner, 24);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantBannerIndicator, 25);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantBannerTitle, 26);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantBannerSubtitle, 27);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantBannerDivider, 28);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantTabContainer, 29);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantTabIndicator, 30);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantBottomBaseline, 31);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantTabDivider, 32);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantBottomDivider, 33);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantAvatar, 34);
        sViewsWithIds.put(com.briretia.paylater.R.id.statusText, 35);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantBottomView, 36);
    }
    // views
    private final LoadingCardBinding skeletonBinding;

    public MerchantHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private MerchantHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: the banner is slot 24, and the
        // collapsible toolbar, slot 0, comes near the end.
        super(bindingComponent, root, 0
                , (com.briretia.core.view.SimpleInterceptTouchBanner) bindings[24]
                , (com.google.android.material.internal.BaselineLayout) bindings[31]
                , (com.google.android.material.internal.BaselineLayout) bindings[4]
                , (com.briretia.core.view.BoldLineIndicator) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.Group) bindings[22]
                , (androidx.constraintlayout.widget.Group) bindings[23]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[34]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
                , (com.airbnb.lottie.LottieAnimationView) bindings[14]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[29]
                , (com.briretia.paylater.widget.CollapsibleToolbar) bindings[0]
                , (android.widget.FrameLayout) bindings[1]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[30]
                , (co.lujun.androidtagview.TagContainerLayout) bindings[15]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.view.View) bindings[36]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[6]
        );
        this.skeletonBinding = (LoadingCardBinding) bindings[2];
        // Registers the skeleton binding as a child of this one.
        setContainedBinding(skeletonBinding);
        // The root toolbar and the include's frame layout both have their tags cleared once
        // mapped.
        this.toolbar.setTag(null);
        this.skeletonContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones initial value on the constructor's call.
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full refresh also redraws the skeleton layout.
        skeletonBinding.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the skeleton counts as pending for the page even when this binding's own
        // flag is zero.
        if (skeletonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so skeleton changes reach the page only through
        // executeBindings, not through this hook.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that any LiveData the skeleton binding observes follows the same
        // lifecycle.
        skeletonBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the skeleton's pending bindings after clearing this binding's flag, so both are
        // current when this returns.
        executeBindingsOn(skeletonBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
