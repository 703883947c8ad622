/*
 * Binds a bills screen whose refresh layout follows a view model: the view model's loading
 * LiveData drives the refreshing spinner, and its refresh action becomes the pull-to-refresh
 * callback. Changes arrive through setViewModel, invalidateAll or LiveData callbacks routed by
 * onFieldChange, and each one sets a bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits in one locked step, applies only the
 * setters the bits call for, then runs the two included bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach into the included bindings, so parent and
 * children stay in step.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ids.CommonLayoutIds;
import com.briretia.core.databinding.LoadErrorBinding;

public class BillsIdBinding2 extends BillsIdBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty-one binding slots in total; setIncludes declares that slot 2, the FrameLayout,
        // holds the two included layouts, which mapBindings places at slots 3 and 4 in the listed
        // order.
        sIncludes = new IncludedLayouts(21);
        sIncludes.setIncludes(2,
                new String[]{"layout_bills_id_empty", "layout_load_error"},
                new int[]{3, 4},
                new int[]{com.briretia.paylater.R.layout.layout_bills_id_empty, CommonLayoutIds.layout_load_error});
        // Views without binding expressions are found by resource id and put in slots 5 to 20; the
        // super constructor call reads them back by these same indices, so the two lists must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.bills_page_title, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.bills_top_divider, 6);
        sViewsWithIds.put(com.briretia.paylater.R.id.bills_summary_layout, 7);
        sViewsWithIds.put(com.briretia.paylater.R.id.bills_info_layout, 8);
        sViewsWithIds.put(com.briretia.paylater.R.id.bills_info_label, 9);
        sViewsWithIds.put(com.briretia.paylater.R.id.bills_info_value, 10);
        sViewsWithIds.put(com.briretia.paylater.R.id.bills_info_hint, 11);
        sViewsWithIds.put(com.briretia.paylater.R.id.bills_detail_label, 12);
        sViewsWithIds.put(com.briretia.paylater.R.id.bills_detail_value, 13);
        sViewsWithIds.put(com.briretia.paylater.R.id.bills_info_icon, 14);
        sViewsWithIds.put(com.briretia.paylater.R.id.bills_middle_divider, 15);
        sViewsWithIds.put(com.briretia.paylater.R.id.bills_bottom_layout, 16);
        sViewsWithIds.put(com.briretia.paylater.R.id.bills_bottom_label, 17);
        sViewsWithIds.put(com.briretia.paylater.R.id.bills_bottom_value, 18);
        sViewsWithIds.put(com.briretia.paylater.R.id.bills_bottom_icon, 19);
        sViewsWithIds.put(com.briretia.paylater.R.id.bills_bottom_divider, 20);
    }
    // views
    @NonNull
    private final FrameLayout mRoot;
    // dirty flag bits: 0x1 empty state, 0x2 error state, 0x4 loading, 0x8 viewModel, 0x10 invalidate all
    private long mDirtyFlags = -1;

    public BillsIdBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated view tree once to fill a 21-entry array using the include and id
        // tables, then hands that array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private BillsIdBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the count of observable local fields, which are ids 0, 1 and 2 in
        // onFieldChange: the ScrollTextBindingBase, the LoadErrorBinding and the loading LiveData.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (ScrollTextBindingBase) bindings[3]
                , (LoadErrorBinding) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[20]
                , (android.widget.TextView) bindings[5]
        );
        // Slots 0 to 2 were found through their binding tags, and those tags are cleared once the
        // views are mapped.
        this.refreshLayout.setTag(null);
        // Links both included bindings to this one as their parent, so a rebind they request is
        // forwarded to this binding's pass.
        setContainedBinding(summaryBinding);
        setContainedBinding(emptyView);
        this.mRoot = (android.widget.FrameLayout) bindings[2];
        this.mRoot.setTag(null);
        this.actionLayout.setTag(null);
        setRootTag(root);
        // Starts with a full invalidate so the first executeBindings applies every setter,
        // including the refresh-enabled flag that only 0x10 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone hits every mask tested in executeBindings (0x1c,
            // 0x18 and 0x10), so no other bit is needed.
            mDirtyFlags = 0x10L;
        }
        // Included bindings are reset as well, so a full refresh also rebinds their content.
        summaryBinding.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first under the lock; the children are asked
            // only when nothing is pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (summaryBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered in; slot 2 is registered by
        // updateLiveDataRegistration in executeBindings, and any other id returns false, meaning
        // no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyState((ScrollTextBindingBase) object, fieldId);
            case 1:
                return onChangeErrorState((LoadErrorBinding) object, fieldId);
            case 2:
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyState(ScrollTextBindingBase EmptyState, int fieldId) {
        // Only a whole-object change (BR._all) counts; a change to a single property of the
        // included binding is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorState(LoadErrorBinding ErrorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        // LiveData reports each new value as BR._all, so every loading update sets 0x4 and,
        // through the 0x1c mask, re-reads the value and updates the refreshing state.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so any LiveData they observe is tied to the same
        // owner's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        summaryBinding.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.briretia.paylater.moudle.main.ui.viewModel.BillsIdViewModel ViewModel) {
        // The field is written before the flag, and the flag before requestRebind, so the
        // scheduled pass reads the new view model; bit 0x8 falls in both masks, so a new model
        // re-reads both loading and the refresh action.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear in one locked step: a change that arrives while the setters run sets
        // a fresh bit and is handled by the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelLoading = null;
        com.briretia.paylater.moudle.main.ui.viewModel.BillsIdViewModel viewModel = this.viewModel;
        boolean viewModelLoadingViewModelGet = false;
        wj.a_2 viewModelRefreshAction = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading1 = null;

        // 0x1c means loading (0x4), viewModel (0x8) or full invalidate (0x10); bits 0x1 and 0x2
        // fall in no mask here, so a change in an included binding leads only to the child passes
        // at the end.
        if ((dirtyFlags & 0x1cL) != 0) {


            // The refresh action is re-read only for a new view model or a full invalidate; a
            // loading change alone (dirty 0x4) skips it.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshAction
                    viewModelRefreshAction = viewModel.getRefreshAction();
                }
            }
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading1 = viewModel.getLoading();
            }
            // Observes the current loading LiveData as local field 2, replacing any earlier one;
            // with a null view model or LiveData, null is passed and nothing stays observed.
            updateLiveDataRegistration(2, viewModelLoading1);
            // A null LiveData or a null value leaves viewModelLoading null, and safeUnbox turns
            // that into false, so the spinner is switched off.
            if (viewModelLoading1 != null) {
                // read viewModel.loading.getValue()
                viewModelLoading = viewModelLoading1.getValue();
            }


            // read ViewDataBinding.safeUnbox(viewModel.loading.getValue())
            viewModelLoadingViewModelGet = ViewDataBinding.safeUnbox(viewModelLoading);
        }
        // Refresh is enabled only on a full invalidate, which the constructor triggers, so it is
        // not set again on each loading change.
        if ((dirtyFlags & 0x10L) != 0) {

            app.adapters.BindingAdapters.setRefreshEnabled(this.refreshLayout, true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            app.adapters.BindingAdapters.setRefreshing(this.refreshLayout, viewModelLoadingViewModelGet);
        }
        // Example: setViewModel gives dirty 0x8, and 0x8 & 0x18 is non-zero, so the new refresh
        // action, null when the model is null, replaces the old callback.
        if ((dirtyFlags & 0x18L) != 0) {

            app.adapters.BindingAdapters.setOnRefresh(this.refreshLayout, viewModelRefreshAction);
        }
        // Included bindings run last and on every pass, after this binding's own setters.
        ViewDataBinding.executeBindingsOn(summaryBinding);
        ViewDataBinding.executeBindingsOn(emptyView);
    }
}
