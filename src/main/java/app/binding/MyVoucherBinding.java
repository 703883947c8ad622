/*
 * Data binding for a voucher list screen: a refresh layout wrapping a RecyclerView, driven by a
 * MyVoucherViewModel passed to setViewModel. Three LiveData values on the model are observed as
 * local fields 0, 1 and 2: loadMoreComplete, vouchers and refreshComplete. They map to flags 0x1,
 * 0x2 and 0x4, the model is 0x8 and a full refresh is 0x10. executeBindings reads only the pieces
 * whose mask overlaps the pending flags and pushes them through BindingAdapters. The outputs are
 * the list items, the refresh and load-more completion states, the two action callbacks and a
 * constant refresh-enabled value.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import views.ViewStubBindings;
import app.voucher.VoucherItem;

import com.briretia.paylater.moudle.promotion.ui.voucher.MyVoucherViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public class MyVoucherBinding extends VoucherListBindingBase  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 are located by id. Slots 1 to 3 come from layout tags, and the constructor
        // handles slot 4 separately.
        sViewsWithIds.put(com.briretia.paylater.R.id.toolbar, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.filter_action, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.FrameLayout emptyContainer;

    public MyVoucherBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyVoucherBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of observed local fields, one per LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.briretia.core.view.CustomizedToolbar) bindings[5]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.emptyContainer = (android.widget.FrameLayout) bindings[2];
        this.emptyContainer.setTag(null);
        // Slot 4 can be null in the mapped array, so ViewStubBindings.bind runs only when that
        // view was found.
        if (bindings[4] != null) {
            ViewStubBindings.bind((View) bindings[4]);
        }
        this.voucherList.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that lets the constant setRefreshEnabled(true) run. The
                // constructor calls this method, replacing the all-ones start value, so that call
                // happens on the first bind and after each later invalidateAll.
                mDirtyFlags = 0x10L;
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
    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onVouchersChanged((androidx.lifecycle.MutableLiveData<List<VoucherItem>>) object, fieldId);
            case 2 :
                return onEmptyChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles local field 0, the loadMoreComplete LiveData registered in executeBindings. Only
     * BR._all sets 0x1.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> LoadingChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 1, the vouchers LiveData, and sets 0x2.
     */
    private boolean onVouchersChanged(androidx.lifecycle.MutableLiveData<List<VoucherItem>> VouchersChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 2, the refreshComplete LiveData, and sets 0x4.
     */
    private boolean onEmptyChanged(androidx.lifecycle.MutableLiveData<Boolean> EmptyChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MyVoucherViewModel viewModel) {
        // 0x8 appears in every mask except the bare 0x10 check. A new model therefore refreshes
        // every output except setRefreshEnabled.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.voucherViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidBooleanTrueFinal1 = true;
        MyVoucherViewModel viewModel = this.viewModel;
        Function0<Unit> viewModelRefreshAction = null;
        Function0<Unit> viewModelLoadMoreAction = null;
        LiveData<Boolean> viewModelLoadMoreComplete = null;
        Boolean viewModelLoadMoreCompleteGetValueBoxed = null;
        boolean viewModelLoadMoreCompleteGetValue = false;
        LiveData<Boolean> viewModelRefreshComplete = null;
        Boolean viewModelRefreshCompleteGetValueBoxed = null;
        boolean viewModelRefreshCompleteGetValue = false;
        LiveData<List<VoucherItem>> viewModelVouchers = null;
        List<VoucherItem> viewModelVouchersGetValue = null;

        // 0x1f covers every flag, so this block runs when anything is pending. Each inner mask
        // then narrows the work to one output.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means a full refresh, a new model or a loadMoreComplete change. A vouchers or
            // refreshComplete change skips this read.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadMoreComplete
                        viewModelLoadMoreComplete = viewModel.getLoadMoreComplete();
                    }
                    // Each registration sits inside its own mask block, so a LiveData is
                    // re-registered only when that block runs. A null model or a null getter
                    // result unregisters the slot.
                    updateLiveDataRegistration(0, viewModelLoadMoreComplete);


                    if (viewModelLoadMoreComplete != null) {
                        // read viewModel.loadMoreComplete.getValue()
                        viewModelLoadMoreCompleteGetValueBoxed = viewModelLoadMoreComplete.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadMoreComplete.getValue())
                    viewModelLoadMoreCompleteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadMoreCompleteGetValueBoxed);
            }
            // The actions come from plain getters and are read only for a new model or a full
            // refresh.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.refreshAction
                        viewModelRefreshAction = viewModel.getRefreshAction();
                        // read viewModel.loadMoreAction
                        viewModelLoadMoreAction = viewModel.getLoadMoreAction();
                    }
            }
            // Example: the vouchers LiveData posts a list and onFieldChange(1) sets 0x2. The 0x1a
            // mask matches here and at setItems below, while 0x19, 0x18 and 0x1c do not, so only
            // the RecyclerView items are pushed.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vouchers
                        viewModelVouchers = viewModel.getVouchers();
                    }
                    updateLiveDataRegistration(1, viewModelVouchers);


                    if (viewModelVouchers != null) {
                        // read viewModel.vouchers.getValue()
                        viewModelVouchersGetValue = viewModelVouchers.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshComplete
                        viewModelRefreshComplete = viewModel.getRefreshComplete();
                    }
                    updateLiveDataRegistration(2, viewModelRefreshComplete);


                    if (viewModelRefreshComplete != null) {
                        // read viewModel.refreshComplete.getValue()
                        viewModelRefreshCompleteGetValueBoxed = viewModelRefreshComplete.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshComplete.getValue())
                    viewModelRefreshCompleteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshCompleteGetValueBoxed);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With a null model or an unset LiveData value, setItems receives null.
            app.adapters.BindingAdapters.setItems(this.voucherList, viewModelVouchersGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            app.adapters.BindingAdapters.setRefreshEnabled(this.refreshLayout, androidBooleanTrueFinal1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // safeUnbox maps a null value to false, so with no model both completion adapters
            // receive false.
            app.adapters.BindingAdapters.setLoadMoreComplete(this.refreshLayout, viewModelLoadMoreCompleteGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            app.adapters.BindingAdapters.setRefreshComplete(this.refreshLayout, viewModelRefreshCompleteGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both callbacks are pushed together, and a null model passes null for each.
            app.adapters.BindingAdapters.setOnLoadMore(this.refreshLayout, viewModelLoadMoreAction);
            app.adapters.BindingAdapters.setOnRefresh(this.refreshLayout, viewModelRefreshAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadMoreComplete
        flag 1 (0x2L): vouchers
        flag 2 (0x4L): refreshComplete
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
