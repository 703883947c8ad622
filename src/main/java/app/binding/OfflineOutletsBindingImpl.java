/*
 * Binds the offline-outlets screen to OfflineOutletsViewModel with a five-bit dirty mask: 0x1 when
 * the outlets LiveData changes, 0x2 when the included load-error binding changes, 0x4 when the
 * viewState LiveData changes, 0x8 when setViewModel is called and 0x10 on invalidateAll.
 * executeBindings snapshots and clears the mask, re-reads only the values whose masks match, and
 * pushes them through BindingAdapters. The outlet list goes to the RecyclerView, and the loading
 * state and refresh action go to the SmartRefreshLayout. The included binding is nested, and
 * lifecycle, invalidation, pending checks and execution are all passed down to it.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.commonbiz.network.OfflineOutlet;
import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.merchant.ui.viewModel.OfflineOutletsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import com.briretia.core.databinding.LoadErrorBinding;
import app.ids.CommonLayoutIds;

public class OfflineOutletsBindingImpl extends OfflineOutletsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. The layout_load_error include sits inside the view in slot 2, the
        // FrameLayout, and its binding fills slot 4. The toolbar is found by id into slot 5; slots
        // 0 to 3 are the root and the tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, new String[] {"layout_load_error"}, new int[] {4}, new int[] {CommonLayoutIds.layoutLoadError});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.outletsToolbar, 5);
    }

    private final ConstraintLayout rootLayout;

    private final FrameLayout frameLayout;

    private long dirtyFlags = -1L;

    public OfflineOutletsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OfflineOutletsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: 0 is the outlets LiveData, 1 the load-error binding and 2 the
        // viewState LiveData.
        super(bindingComponent, root, 3
            , (LoadErrorBinding) bindings[4]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            , (CustomizedToolbar) bindings[5]
            );
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.loadErrorBinding);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        frameLayout = (FrameLayout) bindings[2];
        frameLayout.setTag(null);
        recyclerView.setTag(null);
        refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes its LiveData under the same
        // lifecycle.
        loadErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 (0x10) is the full-rebind bit, and every mask in executeBindings contains it, so
            // every value is re-read.
            dirtyFlags = 16;
        }

        // The included binding is invalidated too, so a full rebind also reaches it.
        loadErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts, even when this binding's own mask
        // is 0.
        if (loadErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOutlets((LiveData<List<OfflineOutlet>>) object, fieldId);
            case 1 :
                return onChangeLoadErrorBinding((LoadErrorBinding) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOutlets(LiveData<List<OfflineOutlet>> Outlets, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadErrorBinding(LoadErrorBinding LoadErrorBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No block in executeBindings tests 0x2, so a pass started by this bit alone
                    // only runs executeBindingsOn for the included binding.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(OfflineOutletsViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 re-reads the list, the refresh action and viewState. With a null model, both
            // LiveData registrations are dropped, a null list and a null action are passed, and
            // refreshing is set to false.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so any change arriving mid-pass sets new bits for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;

        }
        Boolean androidxDatabindingViewDataBindingUpLoading = null;
        OfflineOutletsViewModel Viewmodel = this.viewModel;

        LiveData<List<OfflineOutlet>> Outlets = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        wj.a_2 viewModelRefreshAction = null;
        List<OfflineOutlet> androidxDatabindingViewDataBindingUpOutlets = null;
        LiveData<Boolean> Loading = null;

        // 0x1d covers every bit except 0x2, which needs no reads.
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x19 matches a model change, a full rebind or an outlets change.
            if ((dirtyFlags & 0x19L) != 0) {
                if (Viewmodel != null) {
                    // read viewModel.outletsLiveData
                    Outlets = Viewmodel.getOutletsLiveData();
                }
                // Registers the outlets LiveData as local field 0, or drops the registration when
                // it is null, so later updates reach onChangeOutlets.
                updateLiveDataRegistration(0, Outlets);

                if (Outlets != null) {
                    // read viewModel.outletsLiveData.getValue()
                    androidxDatabindingViewDataBindingUpOutlets = Outlets.getValue();
                }
            }
            // 0x18: the refresh action is not observed, so it is read only when the model changes
            // or on a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {


                if (Viewmodel != null) {
                    // read viewModel.refreshAction
                    viewModelRefreshAction = Viewmodel.getRefreshAction();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (Viewmodel != null) {
                    // read viewModel.viewState
                    Loading = Viewmodel.getViewState();
                }
                // viewState becomes local field 2; a null LiveData or a null value unboxes to
                // false, meaning not refreshing.
                updateLiveDataRegistration(2, Loading);

                if (Loading != null) {
                    // read viewModel.viewState.getValue()
                    androidxDatabindingViewDataBindingUpLoading = Loading.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.viewState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxLoading = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingUpLoading);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when there is no model or the LiveData holds no value.
            app.adapters.BindingAdapters.setItems(this.recyclerView, androidxDatabindingViewDataBindingUpOutlets);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // On a full rebind refreshing is first set to true. 0x10 is also in 0x1c, so the next
            // block always follows and leaves it at the unboxed viewState value, for example false
            // when viewState holds null.
            app.adapters.BindingAdapters.setRefreshing(this.refreshLayout, true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {


            app.adapters.BindingAdapters.setRefreshing(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxLoading);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            app.adapters.BindingAdapters.setOnRefresh(this.refreshLayout, viewModelRefreshAction);
        }
        // Runs any pending bindings of the included layout at the end of every pass.
        ViewDataBinding.executeBindingsOn(loadErrorBinding);
    }
}
