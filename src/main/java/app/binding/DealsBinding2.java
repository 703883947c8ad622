/*
 * Binds the deals screen: a frame root with a recycler view and three included layouts, for the
 * load-error, empty and skeleton states. The view model's deals LiveData is observed, and its
 * current list is pushed into the recycler view through BindingAdapters.setItems. Changes are kept
 * as bits in mDirtyFlags. The included bindings and the deals LiveData report through
 * onFieldChange, while setViewModel and invalidateAll set their own bits. executeBindings reads
 * and clears all bits in one locked step, then runs the included bindings as well.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.CommonLayoutIds;
import com.briretia.commonbiz.network.Deals;
import com.briretia.paylater.moudle.deals.ui.viewModel.DealsViewModel;
import com.briretia.core.databinding.LoadErrorBinding;

import java.util.List;

public class DealsBinding2 extends DealsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 skeleton layout, 2 deals LiveData, 4 empty layout, 8 load-error layout, 16 view
     * model, 32 invalidate all. The initial -1 is replaced by 32 in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new IncludedLayouts(5);
        sIncludes = includedLayouts;
        // The root (slot 0) includes the three layouts, which land in slots 2, 3 and 4 of the
        // bindings array. No view needs an id lookup, so sViewsWithIds stays null.
        includedLayouts.setIncludes(0, new String[]{"layout_load_error", "layout_deals_empty", "layout_deals_skeleton"}, new int[]{2, 3, 4}, new int[]{CommonLayoutIds.layoutLoadError, com.briretia.paylater.R.layout.layoutDealsEmpty, com.briretia.paylater.R.layout.layoutDealsSkeleton});
        sViewsWithIds = null;
    }

    public DealsBinding2(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0, the recycler view at 1, and the three included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DealsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 gives one observable slot per tracked object: 0 skeleton, 1 deals, 2
        // ScrollContentBinding, 3 load error. These match the cases in onFieldChange.
        super(bindingComponent, root, 4, (FrameLayout)bindings[0], (ScrollContentBinding)bindings[3], (LoadErrorBinding)bindings[2], (RecyclerView)bindings[1], (SkeletonBinding)bindings[4]);
        this.frameLayout.setTag(null);
        // Marking the included bindings as contained routes a rebind requested by any of them
        // through this binding.
        this.setContainedBinding(this.headerBinding);
        this.setContainedBinding(this.refreshLayout);
        this.recyclerView.setTag(null);
        this.setContainedBinding(this.skeletonBinding);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Reacts only to whole-object changes (BR._all). A specific property id returns false and
     * leaves the flags unchanged.
     */
    private boolean onEmptyLayoutChanged(ScrollContentBinding scrollContentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadErrorLayoutChanged(LoadErrorBinding loadErrorBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onSkeletonLayoutChanged(SkeletonBinding skeletonBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called when the observed deals LiveData emits. Setting bit 2 makes the next executeBindings
     * reread the list.
     */
    private boolean onDealsChanged(w_2<List<Deals>> deals, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed, because bit 32 alone already selects every
            // binding path.
            this.mDirtyFlags = 32L;
        }
        // Each included binding keeps its own dirty state, so each is invalidated too.
        // requestRebind comes last so that one pass covers all of them.
        this.refreshLayout.invalidateAll();
        this.headerBinding.invalidateAll();
        this.skeletonBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local field id used at registration; for example, the deals LiveData
        // registered in slot 1 reaches onDealsChanged. Unknown ids return false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 3: {
                return this.onLoadErrorLayoutChanged((LoadErrorBinding)object, fieldId);
            }
            case 2: {
                return this.onEmptyLayoutChanged((ScrollContentBinding)object, fieldId);
            }
            case 1: {
                return this.onDealsChanged((w_2)object, fieldId);
            }
            // Slot 0 falls through the switch to the skeleton handler below.
            case 0:
        }
        return this.onSkeletonLayoutChanged((SkeletonBinding)object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on to each included binding so that their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.refreshLayout.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.skeletonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(DealsViewModel dealsViewModel) {
        this.viewModel = dealsViewModel;
        synchronized (this) {
            // Bit 16 makes executeBindings fetch the deals LiveData from the new view model, even
            // when that model is null.
            this.mDirtyFlags = this.mDirtyFlags | 16L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change arriving during the pass
            // sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DealsViewModel dealsViewModel = this.viewModel;
        List list = null;
        // 50 = deals (2) | view model (16) | invalidate all (32)
        long changedFlags = dirtyFlags & 50L;
        if (changedFlags != 0L) {
            LiveData deals;
            if (dealsViewModel != null) {
                deals = dealsViewModel.getDeals();
            } else {
                deals = null;
            }
            // Moves slot 1's observer to the current LiveData, or drops it when there is no view
            // model, so that later emissions reach onDealsChanged.
            this.updateLiveDataRegistration(1, deals);
            if (deals != null) {
                // The value can be null before the first emission. setItems then receives null,
                // the same as when there is no view model.
                list = (List)deals.getValue();
            }
        }
        if (changedFlags != 0L) {
            app.adapters.BindingAdapters.setItems(this.recyclerView, list);
        }
        // The included bindings are always run, even when none of this binding's own bits matched.
        ViewDataBinding.executeBindingsOn(this.refreshLayout);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.skeletonBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of its included bindings still has dirty state.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.refreshLayout.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return this.skeletonBinding.hasPendingBindings();
    }

}
