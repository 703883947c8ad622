/*
 * Binds the visit history screen to VisitHistoryViewModel. The list LiveData feeds the
 * RecyclerView, the loading LiveData drives the refresh spinner, and the refresh action is
 * attached to the refresh layout. Changes reach the screen through dirty bits: an observed
 * LiveData change or setViewModel sets a bit, then executeBindings reads the bits to decide which
 * values to refetch and which adapters to call. An included load error binding is invalidated,
 * checked, bound and given the lifecycle owner along with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.briretia.paylater.moudle.merchant.data.MerchantHistory;
import com.briretia.paylater.moudle.merchant.ui.viewModel.VisitHistoryViewModel;

import java.util.List;

import com.briretia.core.databinding.LoadErrorBinding;
import app.ids.CommonLayoutIds;
import app.res.BR;

public class VisitHistoryBinding2 extends VisitHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included layout sits inside the view in slot 2, the loading container, and its
        // binding is stored in slot 5 of the 7 slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2
            , new String[] {"layout_load_error"}
            , new int[] {5}
            , new int[] {CommonLayoutIds.layout_load_error});
        sViewsWithIds = new SparseIntArray();
        // The progress view is slot 4 and the toolbar slot 6; slots 1 and 3 are still filled by
        // mapBindings, and the constructor casts them to the refresh layout and the RecyclerView.
        sViewsWithIds.put(com.briretia.paylater.R.id.visitHistoryProgress, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.visitHistoryToolbar, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.FrameLayout loadingContainer;

    public VisitHistoryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VisitHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three ids used in onFieldChange: 0 for the list
        // LiveData, 1 for the included binding and 2 for the loading LiveData.
        super(bindingComponent, root, 3
            , bindings[4] != null ? ProgressViewBinding.bind((android.view.View) bindings[4]) : null
            , (LoadErrorBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.briretia.core.view.CustomizedToolbar) bindings[6]
            );
        // Registering the include as contained ties its rebinding to this binding.
        setContainedBinding(this.placeholderLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingContainer = (android.widget.FrameLayout) bindings[2];
        this.loadingContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the initial bind; invalidating the include too means both bindings
                // refresh everything on the next pass.
                mDirtyFlags = 0x10L;
        }
        placeholderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include also counts, so this returns true even when this binding's
        // own flags are 0.
        if (placeholderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the dirty bit to set; returning true tells the library that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((LiveData<List<MerchantHistory>>) object, fieldId);
            case 1 :
                return onChangeRefreshLayout((LoadErrorBinding) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(LiveData<List<MerchantHistory>> ViewModelList, int fieldId) {
        // Only a whole-object change (BR._all) is handled; it sets bit 0x1, so the next bind
        // refetches the list value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshLayout(LoadErrorBinding RefreshLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The include gets the same owner so its LiveData is observed on the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        placeholderLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(VisitHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass refetch the list, the refresh action and the loading
            // state from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change arriving during binding
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisitHistoryViewModel viewModel = mViewModel;
        LiveData<List<MerchantHistory>> viewModelGetVisitsData = null;
        List<MerchantHistory> viewModelGetVisitsDataGetValue = null;
        wj.a_2 viewModelRefreshAction = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingGetValueJavaLangBoolean = false;
        LiveData<java.lang.Boolean> viewModelLoading = null;

        // 0x1d is the union of the list, loading, view model and initial bits. For example, a
        // loading change alone (0x4) passes 0x1d and 0x1c but fails 0x19 and 0x18, so only the
        // refreshing state is rebound.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getVisitsData()
                    viewModelGetVisitsData = viewModel.getVisitsData();
                }
                // This replaces any earlier observation on slot 0, so a new view model moves
                // observation to its list LiveData.
                updateLiveDataRegistration(0, viewModelGetVisitsData);

                if (viewModelGetVisitsData != null) {
                    // read viewModel.getVisitsData().getValue()
                    viewModelGetVisitsDataGetValue = viewModelGetVisitsData.getValue();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshAction
                    viewModelRefreshAction = viewModel.getRefreshAction();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                // Observing the loading LiveData on slot 2 is what later sends onFieldChange(2,
                // ...) and sets bit 0x4.
                updateLiveDataRegistration(2, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.getLoading().getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // read Boolean.TRUE.equals(viewModel.getLoading().getValue())
                viewModelLoadingGetValueJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            app.adapters.BindingAdapters.setItems(this.recyclerView, viewModelGetVisitsDataGetValue);
        }
        // Refreshing is enabled only on the initial bind, since this fixed value never changes.
        if ((dirtyFlags & 0x10L) != 0) {
            app.adapters.BindingAdapters.setRefreshEnabled(this.refreshLayout, true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            app.adapters.BindingAdapters.setRefreshing(this.refreshLayout, viewModelLoadingGetValueJavaLangBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            app.adapters.BindingAdapters.setOnRefresh(this.refreshLayout, viewModelRefreshAction);
        }
        // The include is bound last, after this binding's own views are updated.
        executeBindingsOn(placeholderLayout);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getVisitsData()
        flag 1 (0x2L): placeholderLayout
        flag 2 (0x4L): viewModel.getLoading()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial bind
    flag mapping end*/
}
