/*
 * Binds a home screen layout whose view values do not come from observed data. The constructor
 * maps the inflated tree into 36 slots, hands the views to the superclass, links the included
 * error-layout binding and forces a first full bind. The only observed field is that included
 * binding, local field 0, whose changes set bit 0x1; a full invalidation sets 0x4. executeBindings
 * applies constant settings to the refresh layout, turning refresh and load-more off, and then
 * runs the included binding's pending work.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.briretia.paylater.moudle.main.ui.viewModel.NoMerchantHomeViewModel;

public class NoMerchantHomeBinding2 extends NoMerchantHomeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 includes the load-error layout, and mapBindings places its binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(2,
            new String[] {  "layout_load_error" },
            new int[] {3},
            new int[] { com.briretia.paylater.R.layout.layout_load_error});
        // Maps the ids of views found by id to slots 4 to 35; slots 0 to 2 are not in this map,
        // and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.headerImage, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.stepsLayout, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.stepOneIcon, 6);
        sViewsWithIds.put(com.briretia.paylater.R.id.stepOneTitle, 7);
        sViewsWithIds.put(com.briretia.paylater.R.id.stepOneDesc, 8);
        sViewsWithIds.put(com.briretia.paylater.R.id.stepTwoIcon, 9);
        sViewsWithIds.put(com.briretia.paylater.R.id.stepTwoTitle, 10);
        sViewsWithIds.put(com.briretia.paylater.R.id.stepTwoDesc, 11);
        sViewsWithIds.put(com.briretia.paylater.R.id.stepThreeIcon, 12);
        sViewsWithIds.put(com.briretia.paylater.R.id.stepThreeTitle, 13);
        sViewsWithIds.put(com.briretia.paylater.R.id.stepThreeDesc, 14);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantLayout, 15);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantIcon, 16);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantTitle, 17);
        sViewsWithIds.put(com.briretia.paylater.R.id.merchantDesc, 18);
        sViewsWithIds.put(com.briretia.paylater.R.id.benefitsLayout, 19);
        sViewsWithIds.put(com.briretia.paylater.R.id.benefitsTitle, 20);
        sViewsWithIds.put(com.briretia.paylater.R.id.benefitsDesc, 21);
        sViewsWithIds.put(com.briretia.paylater.R.id.benefitOneIcon, 22);
        sViewsWithIds.put(com.briretia.paylater.R.id.benefitsImage, 23);
        sViewsWithIds.put(com.briretia.paylater.R.id.benefitThreeIcon, 24);
        sViewsWithIds.put(com.briretia.paylater.R.id.benefitTwoIcon, 25);
        sViewsWithIds.put(com.briretia.paylater.R.id.benefitTwoText, 26);
        sViewsWithIds.put(com.briretia.paylater.R.id.benefitOneText, 27);
        sViewsWithIds.put(com.briretia.paylater.R.id.benefitFourIcon, 28);
        sViewsWithIds.put(com.briretia.paylater.R.id.benefitFourText, 29);
        sViewsWithIds.put(com.briretia.paylater.R.id.benefitThreeText, 30);
        sViewsWithIds.put(com.briretia.paylater.R.id.startButton, 31);
        sViewsWithIds.put(com.briretia.paylater.R.id.footerText, 32);
        sViewsWithIds.put(com.briretia.paylater.R.id.footerLayout, 33);
        sViewsWithIds.put(com.briretia.paylater.R.id.footerImage, 34);
        sViewsWithIds.put(com.briretia.paylater.R.id.homeAnimation, 35);
    }
    /**
     * Pending bits are 0x1 for a change reported by the included binding and 0x4 for full
     * invalidation. The value starts with all bits set and is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds a 36-entry slot array, covering the highest index used, 35, before delegating.
     */
    public NoMerchantHomeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the views with one observable local field, matching the single case in onFieldChange.
     * It then clears the tags on slots 0 to 2, links the included binding and invalidates
     * everything for the first pass.
     */
    private NoMerchantHomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.briretia.core.databinding.LoadErrorBinding) bindings[3]
            , (android.widget.Button) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[35]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        this.titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.briretia.core.databinding.LoadErrorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all. The 0x1 bit it sets is not tested in executeBindings, so it leads to
     * a pass in which only the included binding's pending work runs.
     */
    private boolean onChangeTitleView(com.briretia.core.databinding.LoadErrorBinding TitleView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable NoMerchantHomeViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        // Takes and clears pending bits under the lock so changes made during the pass wait for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The refresh settings are constants, so they are applied only on full invalidation (0x4),
        // which the constructor triggers once; a change in the included binding alone skips them.
        if ((dirtyFlags & 0x4L) != 0) {
            app.adapters.BindingAdapters.setRefreshEnabled(this.refreshLayout, false);
            app.adapters.BindingAdapters.enableLoadMore(this.refreshLayout, java.lang.Boolean.FALSE);
        }
        // Runs the included binding's pending work at the end of every pass, whatever bits were
        // set.
        ViewDataBinding.executeBindingsOn(this.titleView);
    }
}
