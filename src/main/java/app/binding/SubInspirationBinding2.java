/*
 * Binds an inspiration list screen to a SubInspirationViewModel, driving a refresh layout's
 * refreshing and load-more states from two LiveData values. The layout nests a load-error view and
 * two skeleton layouts as child bindings, plus a separately bound scroll button. setViewModel and
 * LiveData changes set bits in mDirtyFlags and request a rebind; executeBindings takes the bits,
 * re-reads only the values whose bits are set, re-registers the LiveData observers and calls the
 * binding adapters, and child bindings receive each invalidate, lifecycle owner and execute call.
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
import androidx.lifecycle.LiveData;

import app.ids.CommonLayoutIds;

import com.briretia.paylater.moudle.main.ui.viewModel.SubInspirationViewModel;

import com.briretia.core.databinding.LoadErrorBinding;


public class SubInspirationBinding2 extends SubInspirationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the refresh layout, 1 the frame layout holding the three includes
        // (slots 3, 4 and 5), 2 the scroll button and 6 the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"layout_load_error", "layout_inspiration_skeleton", "layout_inspiration_single_column_skeleton"},
                new int[]{3, 4, 5},
                new int[]{CommonLayoutIds.layout_load_error, com.briretia.paylater.R.layout.layout_inspiration_skeleton, com.briretia.paylater.R.layout.layout_inspiration_single_column_skeleton});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.scrollButton, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.inspirationList, 6);
    }
    private final android.widget.FrameLayout frameLayout;

    public SubInspirationBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SubInspirationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count of 5 matches localFieldIds 0 to 4 in onFieldChange. A scroll
        // button view, when present, is wrapped in its own binding via ScrollButtonBinding.bind;
        // otherwise that argument is null.
        super(bindingComponent, root, 5
            , bindings[2] != null ? ScrollButtonBinding.bind((android.view.View) bindings[2]) : null
            , (LoadErrorBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (ShimmerPlaceholderBindingBase) bindings[5]
            , (ShimmerLoadingBinding) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        setContainedBinding(loadErrorBinding);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setContainedBinding(emptyBinding);
        setContainedBinding(footerBinding);
        this.refreshLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and falls inside both masks executeBindings tests
                // (0x61 and 0x70), so the next pass re-reads both LiveData values.
                mDirtyFlags = 0x40L;
        }
        loadErrorBinding.invalidateAll();
        footerBinding.invalidateAll();
        emptyBinding.invalidateAll();
        requestRebind();
    }

    private boolean onRefreshStateChange(androidx.lifecycle.MutableLiveData<Boolean> property, int fieldId) {
        // Only whole-object notifications (BR._all) set the refresh bit; any other field id
        // returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyChange(ShimmerPlaceholderBindingBase emptyBinding, int fieldId) {
        // Bits 0x2 here, and 0x4 and 0x8 below, lie outside every mask executeBindings tests, so
        // they only make a pass pending; the child bindings run on every pass anyway.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFooterChange(ShimmerLoadingBinding footerBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadErrorChange(LoadErrorBinding loadErrorBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadMoreStateChange(androidx.lifecycle.MutableLiveData<Boolean> property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadErrorBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local field slot: 0 is refreshState and 4 is loadMoreState, as
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onRefreshStateChange((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onEmptyChange((ShimmerPlaceholderBindingBase) object, fieldId);
            case 2 :
                return onFooterChange((ShimmerLoadingBinding) object, fieldId);
            case 3 :
                return onLoadErrorChange((LoadErrorBinding) object, fieldId);
            case 4 :
                return onLoadMoreStateChange((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All three child bindings get the same owner, so their LiveData observers follow this
        // screen's lifecycle.
        loadErrorBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(@Nullable SubInspirationViewModel viewModel) {
        // The field is written before the flag, so the next executeBindings reads the new model;
        // bit 0x20 sits in both masks, so both states are re-read.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners that the viewModel property changed, then schedules the rebind that
        // applies it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so changes arriving while views update set
        // fresh bits for a following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelRefreshState = null;
        boolean viewModelRefreshStateGetValue = false;
        SubInspirationViewModel viewModel = this.viewModel;
        LiveData<Boolean> viewModelLoadMoreState = null;
        Boolean viewModelLoadMoreStateGetValue = null;

        // 0x71 is the union of the two inner masks. Example: a refreshState change sets 0x1, which
        // matches 0x61 but not 0x70, so only the refreshing state is re-read and applied.
        if ((dirtyFlags & 0x71L) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshState
                    viewModelRefreshState = viewModel.getRefreshState();
                }
                // Observes the current LiveData under local field 0, replacing any earlier one;
                // with no view model the value passed is null and nothing is observed for that
                // slot.
                updateLiveDataRegistration(0, viewModelRefreshState);

                // read viewModel.refreshState.getValue(), a missing value counts as false
                viewModelRefreshStateGetValue = ViewDataBinding.safeUnbox(viewModelRefreshState != null ? viewModelRefreshState.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMoreState
                        viewModelLoadMoreState = viewModel.getLoadMoreState();
                    }
                // Same for slot 4; unlike the refresh value, a missing load-more value stays null
                // and reaches the adapter as null.
                updateLiveDataRegistration(4, viewModelLoadMoreState);


                    if (viewModelLoadMoreState != null) {
                        // read viewModel.loadMoreState.getValue()
                        viewModelLoadMoreStateGetValue = viewModelLoadMoreState.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            app.adapters.BindingAdapters.setLoadMoreComplete(this.refreshLayout, viewModelLoadMoreStateGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            app.adapters.BindingAdapters.setRefreshing(this.refreshLayout, viewModelRefreshStateGetValue);
        }
        // Nested layouts run their own pending bindings last, on every pass, whichever bits were
        // set.
        executeBindingsOn(loadErrorBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(emptyBinding);
    }
    // dirty flag bits: 0x1 refreshState, 0x2 empty, 0x4 footer, 0x8 loadError,
    // 0x10 loadMoreState, 0x20 viewModel, 0x40 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
