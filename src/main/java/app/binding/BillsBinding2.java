/*
 * Connects a bills screen to a BillsViewModel through BindingAdapters. The list LiveData from g()
 * fills billsList, the Boolean LiveData from i() drives the refreshing state, and h() supplies the
 * refresh callback. An included summary binding, summaryView, has its invalidation, pending state,
 * lifecycle owner and execution forwarded from this binding. Bits in mDirtyFlags record what
 * changed: 0x1 the list LiveData, 0x2 the loading LiveData, 0x4 the error binding, 0x8 the view
 * model and 0x10 a full invalidation.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


public class BillsBinding2 extends BillsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots. The view at index 2 contains the layout_load_error include, which is bound
        // into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, new String[] {"layout_load_error"},
            new int[] {5},
            new int[] {app.R.layout.layout_load_error});
        // Indexes 4 and 6 to 11 are found by id. Indexes 0 to 3 are tagged views matched by
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.contentLayout, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.billsTitle, 6);
        sViewsWithIds.put(com.briretia.paylater.R.id.billsDivider, 7);
        sViewsWithIds.put(com.briretia.paylater.R.id.topSpace, 8);
        sViewsWithIds.put(com.briretia.paylater.R.id.bottomSpace, 9);
        sViewsWithIds.put(com.briretia.paylater.R.id.emptyContainer, 10);
        sViewsWithIds.put(com.briretia.paylater.R.id.billsButton, 11);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    public BillsBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BillsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3: slot 0 for the list LiveData, slot 1 for the loading LiveData and
        // slot 2 for the error binding. Index 4 goes through ScrollContentBinding2.inflate when
        // present and is null otherwise.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[11]
            , bindings[4] != null ? ScrollContentBinding2.inflate((android.view.View) bindings[4]) : null
            , (com.briretia.core.databinding.LoadErrorBinding) bindings[5]
            , (androidx.legacy.widget.Space) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.legacy.widget.Space) bindings[8]
            , (android.view.View) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.billsList.setTag(null);
        // Registers summaryView as a child binding of this one.
        setContainedBinding(this.summaryView);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[2];
        this.rootFrameLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x10, the only bit that enables refreshing in executeBindings. The
                // child is invalidated too, so it also rebinds fully.
                mDirtyFlags = 0x10L;
        }
        summaryView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as pending here, because executeBindings runs it.
        if (summaryView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.lifecycle.LiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeErrorBinding((com.briretia.core.databinding.LoadErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> ItemsObj, int fieldId) {
        // Only whole-value changes of the list LiveData dirty bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies outside the 0x1b mask in executeBindings, so an error-binding change alone
     * updates no adapter here, and only the child binding runs.
     */
    private boolean onChangeErrorBinding(com.briretia.core.databinding.LoadErrorBinding ErrorBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child binding gets the same owner, so it can observe its own LiveData.
        summaryView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void bindViewModel(@Nullable com.briretia.paylater.moudle.main.ui.viewModel.BillsViewModel ViewModel) {
        this.billsViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in the 0x18, 0x19 and 0x1a masks, so a new view model refreshes the
            // list, the loading state and the refresh callback.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.billsViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briretia.paylater.moudle.main.ui.viewModel.BillsViewModel billsViewModel = this.billsViewModel;
        java.util.List<java.lang.Object> billsViewModelItemsGet = null;
        wj.a_2 billsViewModelRefreshBillsJavaLangObjectNullable = null;
        java.lang.Boolean loadingGet = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> billsViewModelItems = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loading = null;
        boolean loadingGetJavaLangBooleanB0 = false;

        // 0x1b is the union of the list, loading, view-model and full-invalidation bits. For
        // example, dirty 0x2 (loading changed) passes 0x1b and 0x1a but not 0x18 or 0x19, so only
        // setRefreshing runs.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                    billsViewModelRefreshBillsJavaLangObjectNullable = (((dirtyFlags & 0x18L) != 0) && (billsViewModel != null)) ? billsViewModel.h() : null;
            }



            if ((dirtyFlags & 0x19L) != 0) {

                    if (billsViewModel != null) {
                        billsViewModelItems = billsViewModel.g();
                    }
                    // Slot 0 follows the current view model's list LiveData, or is cleared when
                    // the view model is null.
                    updateLiveDataRegistration(0, billsViewModelItems);


                    if (billsViewModelItems != null) {
                        billsViewModelItemsGet = billsViewModelItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (billsViewModel != null) {
                        loading = billsViewModel.i();
                    }
                    updateLiveDataRegistration(1, loading);


                    if (loading != null) {
                        loadingGet = loading.getValue();
                    }


                    // A null view model or a missing loading value unboxes to false, which is what
                    // setRefreshing receives.
                    loadingGetJavaLangBooleanB0 = ViewDataBinding.safeUnbox(loadingGet);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            app.adapters.BindingAdapters.setItems(this.billsList, billsViewModelItemsGet);
        }
        // Only a full invalidation turns refreshing on. View-model or LiveData changes leave that
        // setting as it was.
        if ((dirtyFlags & 0x10L) != 0) {
            app.adapters.BindingAdapters.setRefreshEnabled(this.refreshLayout, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            app.adapters.BindingAdapters.setRefreshing(this.refreshLayout, loadingGetJavaLangBooleanB0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            app.adapters.BindingAdapters.setOnRefresh(this.refreshLayout, billsViewModelRefreshBillsJavaLangObjectNullable);
        }
        // Runs the child summary binding after this binding's own views, on every pass.
        ViewDataBinding.executeBindingsOn(this.summaryView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
