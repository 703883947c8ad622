/*
 * Binds a payment-confirmation layout to ConfirmPaymentViewModel. The constructor maps the
 * inflated view tree into 31 slots, keeps three containers of its own, links five included-layout
 * bindings and forces a first full bind. State changes only set bits in mDirtyFlags under the
 * object lock. executeBindings later takes and clears those bits and recomputes only the view
 * values whose inputs are marked. Two LiveData values of the view model, the order resource and
 * the payment-enabled flag, are observed as local fields 6 and 4, while the detail-visibility flag
 * is read only when the view model is set or everything is invalidated. Each pass ends by running
 * the included layouts' pending work.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.network.api.OrderPlanResource;

import com.briretia.commonbiz.network.MerchantInfo;
import com.briretia.commonbiz.network.OrderPlan;
import com.briretia.core.network.vo.Resource;
import com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentViewModel;

public class ConfirmPaymentBinding2 extends ConfirmPaymentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes the layouts included inside this one, which mapBindings uses to place their
        // bindings in the given slots. Slot 1 holds the load-error, load-empty and skeleton
        // layouts at slots 10 to 12, slot 4 holds the discount layout at 13, and slot 7 holds the
        // amount layout at 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1,
            new String[] {  "layout_load_error", "layout_load_empty", "layout_confirm_skeleton" },
            new int[] {10, 11, 12},
            new int[] {app.ids.LayoutIds.layout_load_error, app.ids.LayoutIds.layout_load_empty, app.res.LayoutIds.layout_confirm_skeleton});
        sIncludes.setIncludes(4,
            new String[] {  "layout_confirm_payment_discount" },
            new int[] {13},
            new int[] { app.res.LayoutIds.layout_confirm_payment_discount});
        sIncludes.setIncludes(7,
            new String[] {  "layout_confirm_payment_amount" },
            new int[] {14},
            new int[] { app.res.LayoutIds.layout_confirm_payment_amount});
        // Maps the ids of views found by id to slots 15 to 30; slots 0 to 9 that are not included
        // layouts are not in this map, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.toolbar, 15);
        sViewsWithIds.put(com.briretia.paylater.R.id.orderLayout, 16);
        sViewsWithIds.put(com.briretia.paylater.R.id.orderInfoLayout, 17);
        sViewsWithIds.put(com.briretia.paylater.R.id.planTitleText, 18);
        sViewsWithIds.put(com.briretia.paylater.R.id.tenorLayout, 19);
        sViewsWithIds.put(com.briretia.paylater.R.id.paymentMethodFrame, 20);
        sViewsWithIds.put(com.briretia.paylater.R.id.payableAmountText, 21);
        sViewsWithIds.put(com.briretia.paylater.R.id.payableAmountTitle, 22);
        sViewsWithIds.put(com.briretia.paylater.R.id.methodArrowImage, 23);
        sViewsWithIds.put(com.briretia.paylater.R.id.agreementLayout, 24);
        sViewsWithIds.put(com.briretia.paylater.R.id.agreementCheckBox, 25);
        sViewsWithIds.put(com.briretia.paylater.R.id.agreementText, 26);
        sViewsWithIds.put(com.briretia.paylater.R.id.amountText, 27);
        sViewsWithIds.put(com.briretia.paylater.R.id.discountText, 28);
        sViewsWithIds.put(com.briretia.paylater.R.id.bottomLayout, 29);
        sViewsWithIds.put(com.briretia.paylater.R.id.savedAmountText, 30);
    }
    /**
     * Bit set of pending changes, starting with every bit set. The bits are 0x1 for the discount
     * include, 0x2 for the empty include, 0x4 for the error include, 0x8 for the amount include,
     * 0x10 for the payment-enabled LiveData, 0x20 for the skeleton include, 0x40 for the order
     * resource LiveData, 0x80 for the view model and 0x100 for full invalidation. Every access is
     * guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * Builds the 31-entry slot array from the inflated root before delegating; the count must
     * cover the highest index used, 30.
     */
    public ConfirmPaymentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the typed views to the superclass with 7 observable local fields, matching cases 0 to
     * 6 of onFieldChange. It then clears binding tags, links each included binding to this one and
     * calls invalidateAll so the first executeBindings applies every value.
     */
    private ConfirmPaymentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (com.briretia.core.view.GradientScaleLoadingButton) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (com.briretia.core.databinding.LoadErrorBinding) bindings[11]
            , (com.briretia.core.databinding.LoadErrorBinding) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (ProgressContentBinding) bindings[14]
            , (ConstraintTextBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.briretia.core.view.GradientScaleLoadingButton) bindings[6]
            , (BaseShimmerBinding) bindings[12]
            , (com.briretia.paylater.moudle.payment.widget.TenorLayout) bindings[19]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.briretia.core.view.CustomizedToolbar) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            );
        // Tags that located these views in mapBindings are cleared once the slots are filled.
        this.amountContainer.setTag(null);
        this.completeButton.setTag(null);
        setContainedBinding(this.emptyView);
        setContainedBinding(this.errorView);
        setContainedBinding(this.molTipAmount);
        setContainedBinding(this.molTipDiscount);
        this.summaryLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.arrowImage.setTag(null);
        this.noticeText.setTag(null);
        this.summaryFrame.setTag(null);
        this.payButton.setTag(null);
        setContainedBinding(this.skeletonView);
        // Associates the root view with this binding so the binding can be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        this.errorView.invalidateAll();
        this.emptyView.invalidateAll();
        this.skeletonView.invalidateAll();
        this.molTipDiscount.invalidateAll();
        this.molTipAmount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (skeletonView.hasPendingBindings()) {
            return true;
        }
        if (molTipDiscount.hasPendingBindings()) {
            return true;
        }
        if (molTipAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMolTipDiscount((ConstraintTextBinding) object, fieldId);
            case 1 :
                return onChangeEmptyView((com.briretia.core.databinding.LoadErrorBinding) object, fieldId);
            case 2 :
                return onChangeErrorView((com.briretia.core.databinding.LoadErrorBinding) object, fieldId);
            case 3 :
                return onChangeMolTipAmount((ProgressContentBinding) object, fieldId);
            case 4 :
                return onChangeViewModelPaymentEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSkeletonView((BaseShimmerBinding) object, fieldId);
            case 6 :
                return onChangeViewModelOrderResource((LiveData<Resource<OrderPlanResource>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler accepts only BR._all, ORs its bit into mDirtyFlags and returns true so the base
     * class schedules a rebind; any other fieldId is ignored. No mask in executeBindings tests
     * 0x1, so this bit only keeps hasPendingBindings true until the next pass.
     */
    private boolean onChangeMolTipDiscount(ConstraintTextBinding MolTipDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(com.briretia.core.databinding.LoadErrorBinding EmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.briretia.core.databinding.LoadErrorBinding ErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMolTipAmount(ProgressContentBinding MolTipAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls inside mask 0x1d0, so a new payment-enabled value reruns the order-data check
     * and button enabling. It does not refresh the merchant fields, because their mask 0x1c0
     * excludes it.
     */
    private boolean onChangeViewModelPaymentEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPaymentEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkeletonView(BaseShimmerBinding SkeletonView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in masks 0x1d0 and 0x1c0, so a new order resource value refreshes both the
     * button state and the merchant logo and name.
     */
    private boolean onChangeViewModelOrderResource(LiveData<Resource<OrderPlanResource>> ViewModelOrderResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
        this.skeletonView.setLifecycleOwner(lifecycleOwner);
        this.molTipDiscount.setLifecycleOwner(lifecycleOwner);
        this.molTipAmount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable ConfirmPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmPaymentViewModel viewModel = mViewModel;
        MerchantInfo merchantInfo = null;
        java.lang.String merchantName = null;
        java.lang.String merchantLogo = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIuserData = false;
        LiveData<Resource<OrderPlanResource>> viewModelOrderResource = null;
        Resource<OrderPlanResource> viewModelOrderResourceGetValue = null;
        int viewModelDetailContainerVisibleViewVISIBLEVewVISIBLE = 0;
        OrderPlan viewModelOrderResourceDataGetOrderPlan = null;
        OrderPlanResource viewModelOrderResourceData = null;
        LiveData<java.lang.Boolean> viewModelPaymentEnabled = null;
        boolean viewModelDetailContainerVisibleViewVISIBLE = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentEnabledGetValue = false;
        boolean viewModelPaymentEnabledGetValue = false;
        int viewModelDetailContainerVisibleViewVISIBLEVewGONE = 0;
        java.lang.Boolean viewModelPaymentEnabledGetValue1 = null;

        // Mask 0x1d0 covers full invalidation, a new view model, a new order resource and a new
        // payment-enabled value, each of which can change the button state.
        if ((dirtyFlags & 0x1d0L) != 0) {
                // Detail visibility comes from a plain getter, not an observed value, so it is
                // reread only for a new view model or full invalidation (0x180).
                if ((dirtyFlags & 0x180L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isDetailContainerVisible()
                            viewModelDetailContainerVisibleViewVISIBLE = viewModel.isDetailContainerVisible();
                        }
                    // The two visibility values are complementary: when isDetailContainerVisible
                    // is true the tip layouts get VISIBLE and the summary views GONE; when it is
                    // false, the reverse.
                    if((dirtyFlags & 0x180L) != 0) {
                        if(viewModelDetailContainerVisibleViewVISIBLE) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        // read viewModel.isDetailContainerVisible() ? View.VISIBLE : View.GONE
                        viewModelDetailContainerVisibleViewVISIBLEVewGONE = ((viewModelDetailContainerVisibleViewVISIBLE) ? (View.VISIBLE) : (View.GONE));
                        // read viewModel.isDetailContainerVisible() ? View.GONE : View.VISIBLE
                        viewModelDetailContainerVisibleViewVISIBLEVewVISIBLE = ((viewModelDetailContainerVisibleViewVISIBLE) ? (View.GONE) : (View.VISIBLE));
                }

                // The order resource LiveData is fetched again for every 0x1d0 change because its
                // field 6 registration is refreshed right after.
                if (viewModel != null) {
                    // read viewModel.getOrderResource()
                    viewModelOrderResource = viewModel.getOrderResource();
                }
            // Re-registers local field 6 with the current LiveData so its later emissions reach
            // onChangeViewModelOrderResource.
            updateLiveDataRegistration(6, viewModelOrderResource);


            // Each link in the chain from LiveData to value to data is guarded, so a LiveData that
            // has not emitted yet yields null data.
            if (viewModelOrderResource != null) {
                // read viewModel.getOrderResource().getValue()
                viewModelOrderResourceGetValue = viewModelOrderResource.getValue();
            }


            if (viewModelOrderResourceGetValue != null) {
                // read viewModel.getOrderResource().getValue().getData()
                viewModelOrderResourceData = viewModelOrderResourceGetValue.getData();
            }


            // Merchant details are derived only under mask 0x1c0; a payment-enabled change alone
            // (0x10) leaves them untouched.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModelOrderResourceData != null) {
                        // read viewModel.getOrderResource().getValue().getData().getOrderPlan()
                        viewModelOrderResourceDataGetOrderPlan = viewModelOrderResourceData.getOrderPlan();
                    }

                    if(viewModelOrderResourceDataGetOrderPlan != null) {
                        // read viewModel.getOrderResource().getValue().getData().getOrderPlan().getMerchantInfo()
                        merchantInfo = viewModelOrderResourceDataGetOrderPlan.getMerchantInfo();
                    }

                    // With no order plan or no merchant info, logo and name stay null, and null is
                    // what the views receive below.
                    if(merchantInfo != null) {
                        // read viewModel.getOrderResource().getValue().getData().getOrderPlan().getMerchantInfo().getLogoUrl()
                        merchantLogo = merchantInfo.getLogoUrl();
                        // read viewModel.getOrderResource().getValue().getData().getOrderPlan().getMerchantInfo().getName()
                        merchantName = merchantInfo.getName();
                    }
            }

            // read viewModel.getOrderResource().getValue().getData() != null
            androidxDatabindingViewDataBindingSafeUnboxIuserData = ((viewModelOrderResourceData) != (null));
            // Picks a branch bit from whether the order data exists. Non-null data sets 0x400,
            // which the next block needs before it reads payment-enabled; null data sets 0x200,
            // which nothing below reads.
            if ((dirtyFlags & 0x1d0L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIuserData) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }

        // Payment-enabled is read, and its LiveData registered as field 4, only when order data
        // exists; safeUnbox turns a missing Boolean into false.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPaymentEnabled()
                    viewModelPaymentEnabled = viewModel.getPaymentEnabled();
                }
            updateLiveDataRegistration(4, viewModelPaymentEnabled);


                if (viewModelPaymentEnabled != null) {
                    // read viewModel.getPaymentEnabled().getValue()
                    viewModelPaymentEnabledGetValue1 = viewModelPaymentEnabled.getValue();
                }


                // read safeUnbox(viewModel.getPaymentEnabled().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentEnabledGetValue = ViewDataBinding.safeUnbox(viewModelPaymentEnabledGetValue1);
        }

        // Buttons are enabled only when order data exists and payment-enabled is true. For
        // example, data present with payment-enabled null gives false, and null data gives false
        // whatever payment-enabled holds.
        if ((dirtyFlags & 0x1d0L) != 0) {

                // read viewModel.getOrderResource().getValue().getData() != null ? safeUnbox(viewModel.getPaymentEnabled().getValue()) : false
                viewModelPaymentEnabledGetValue = ((androidxDatabindingViewDataBindingSafeUnboxIuserData) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentEnabledGetValue) : (false));
        }
        // Both action buttons always receive the same enabled state.
        if ((dirtyFlags & 0x1d0L) != 0) {
            this.completeButton.setEnabled(viewModelPaymentEnabledGetValue);
            this.payButton.setEnabled(viewModelPaymentEnabledGetValue);
        }
        // Visibility views are updated only under 0x180, the same mask under which their values
        // were computed; outside it the locals would still hold their defaults.
        if ((dirtyFlags & 0x180L) != 0) {
            this.molTipAmount.getRoot().setVisibility(viewModelDetailContainerVisibleViewVISIBLEVewGONE);
            this.molTipDiscount.getRoot().setVisibility(viewModelDetailContainerVisibleViewVISIBLEVewGONE);
            this.summaryLayout.setVisibility(viewModelDetailContainerVisibleViewVISIBLEVewVISIBLE);
            this.summaryFrame.setVisibility(viewModelDetailContainerVisibleViewVISIBLEVewVISIBLE);
        }
        // Loads merchantLogo into arrowImage, with a placeholder drawable taken from
        // AppColors.logoPlaceholder, and writes merchantName into noticeText. Mask 0x1c0 keeps
        // these calls to freshly derived values.
        if ((dirtyFlags & 0x1c0L) != 0) {
            com.briretia.paylater.utils.ImageViewUtils.loadImage(this.arrowImage, merchantLogo, java.lang.Boolean.TRUE, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.arrowImage.getContext(), app.res.AppColors.logoPlaceholder), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeText, merchantName);
        }
        // Included bindings run their own pending work after this layout's views in the same pass,
        // whatever bits were set here.
        ViewDataBinding.executeBindingsOn(this.errorView);
        ViewDataBinding.executeBindingsOn(this.emptyView);
        ViewDataBinding.executeBindingsOn(this.skeletonView);
        ViewDataBinding.executeBindingsOn(this.molTipDiscount);
        ViewDataBinding.executeBindingsOn(this.molTipAmount);
    }
}
