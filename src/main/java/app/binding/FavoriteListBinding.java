/*
 * Binds a favorites screen made of a pull-to-refresh layout, a list of merchant brands and an
 * included load-error layout, all driven by a FavoriteViewModel. Setting the view model or calling
 * invalidateAll sets dirty bits and requests a rebind. executeBindings then reads the model's
 * refresh action, brands LiveData and loading LiveData, registers both LiveData for change
 * callbacks, and pushes the values to the refresh layout and recycler view through binding
 * adapters. LiveData and include changes return through onFieldChange, which sets the matching bit
 * so the next pass updates only the affected views.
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

import app.ids.CommonLayoutIds;

import com.briretia.commonbiz.network.MerchantBrand;
import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.favorites.FavoriteViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.briretia.core.databinding.LoadErrorBinding;

import java.util.List;


public class FavoriteListBinding extends FavoritesBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Bits: 1 means the include changed, 2 the brands LiveData changed, 4 the loading LiveData
     * changed, 8 the view model was set, and 16 a full invalidate. invalidateAll replaces the
     * constructor's -1 before any pass runs.
     */
    private long dirtyFlags;

    private final ConstraintLayout rootLayout;

    private final FrameLayout loadErrorContainer;

    static {
        // There are seven slots: 0 is the root, 1 and 3 hold the refresh layout and recycler view,
        // 2 is the FrameLayout around the include, 5 is the included load-error binding, and 4 and
        // 6 are the id-mapped views.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts = layouts;
        layouts.a(2, new String[]{"layout_load_error"}, new int[]{5}, new int[]{CommonLayoutIds.i});
        viewsWithIds.put(com.briretia.paylater.R.id.D2, 4);
        viewsWithIds.put(com.briretia.paylater.R.id.A9, 6);
    }

    public FavoriteListBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includedLayouts, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registrations: 0 is the load-error include, 1 the brands
        // LiveData and 2 the loading LiveData.
        if (localFieldId == 0) {
            return onStateViewChanged((LoadErrorBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onBrandsChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onLoadingChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private FavoriteListBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Slot 4 is wrapped with ScrollButtonLayoutBinding.bind only when mapping found a view
        // there; otherwise null is passed on.
        super(dataBindingComponent, view, 3, (SmartRefreshLayout) views[1], views[4] != null ? ScrollButtonLayoutBinding.bind((View) views[4]) : null, (LoadErrorBinding) views[5], (RecyclerView) views[3], (CustomizedToolbar) views[6]);
        this.dirtyFlags = -1L;
        this.refreshLayout.setTag(null);
        // Links the include to this binding as its parent before the first rebind is requested.
        setContainedBinding(this.loadErrorLayout);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.loadErrorContainer = (FrameLayout) views[2];
        this.loadErrorContainer.setTag(null);
        this.brandsRecyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onStateViewChanged(LoadErrorBinding loadErrorBinding, int fieldId) {
        // Only change id BR._all marks the binding dirty; any other id returns false and sets
        // nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onBrandsChanged(androidx.lifecycle.LiveData<List<MerchantBrand>> brandsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> loadingData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.loadErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyBits;
        wj.a_2 refreshAction;
        List<MerchantBrand> brands;
        Boolean loadingValue;
        boolean loading;
        // The bits are taken and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyBits = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FavoriteViewModel favoriteViewModel = this.viewModel;
        List<MerchantBrand> brandsValue = null;
        if ((30 & dirtyBits) != 0) {
            // Mask 24 covers "view model set" and "full invalidate", the only cases in which the
            // refresh action can change.
            if ((dirtyBits & 24) == 0 || favoriteViewModel == null) {
                refreshAction = null;
            } else {
                refreshAction = favoriteViewModel.getRefreshAction();
            }
            // Mask 26 adds the brands-change bit. Registering again on each such pass moves the
            // observer to the current model's LiveData when the model is replaced.
            if ((dirtyBits & 26) != 0) {
                LiveData<List<MerchantBrand>> merchantBrandsLiveData = favoriteViewModel != null ? favoriteViewModel.getMerchantBrandsLiveData() : null;
                updateLiveDataRegistration(1, merchantBrandsLiveData);
                if (merchantBrandsLiveData != null) {
                    brands = merchantBrandsLiveData.getValue();
                } else {
                    brands = null;
                }
            } else {
                brands = null;
            }
            if ((dirtyBits & 28) != 0) {
                LiveData<Boolean> loadingLiveData = favoriteViewModel != null ? favoriteViewModel.getLoadingLiveData() : null;
                updateLiveDataRegistration(2, loadingLiveData);
                if (loadingLiveData != null) {
                    loadingValue = loadingLiveData.getValue();
                } else {
                    loadingValue = null;
                }
                // A null model, LiveData or value all end up as false here.
                loading = ViewDataBinding.safeUnbox(loadingValue);
                brandsValue = brands;
            } else {
                loading = false;
                brandsValue = brands;
            }
        } else {
            refreshAction = null;
            loading = false;
        }
        // Example: if only the brands LiveData emits, dirtyBits is 2. Masks 16, 24 and 28 miss, so
        // only setItems runs below. Enabling refresh is a constant, so it is reapplied only on a
        // full invalidate.
        if ((dirtyBits & 16) != 0) {
            app.adapters.BindingAdapters.setRefreshEnabled(this.refreshLayout, true);
        }
        if ((dirtyBits & 28) != 0) {
            app.adapters.BindingAdapters.setRefreshing(this.refreshLayout, loading);
        }
        if ((dirtyBits & 24) != 0) {
            app.adapters.BindingAdapters.setOnRefresh(this.refreshLayout, refreshAction);
        }
        if ((dirtyBits & 26) != 0) {
            app.adapters.BindingAdapters.setItems(this.brandsRecyclerView, brandsValue);
        }
        // Runs whatever the bits are, so a change signalled only by the include (bit 1) is handled
        // here.
        ViewDataBinding.executeBindingsOn(this.loadErrorLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.loadErrorLayout.setLifecycleOwner(owner);
    }

    @Override
    public void setFavoriteViewModel(FavoriteViewModel favoriteViewModel) {
        this.viewModel = favoriteViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // Notifies observers of this binding's own property. The rebind request then applies the
        // new model.
        notifyPropertyChanged(BR.favoriteViewModel);
        super.requestRebind();
    }
}
