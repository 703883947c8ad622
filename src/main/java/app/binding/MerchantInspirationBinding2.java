/*
 * Binds the merchant inspiration screen: a linear layout root with a toolbar, a refresh layout and
 * a recycler view that shows the view model's recommended list. The list LiveData is observed in
 * local field slot 0. Its emissions, setViewModel and invalidateAll each set a bit in mDirtyFlags.
 * executeBindings clears those bits and passes the current list to BindingAdapters.setItems.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.inspiration.ui.viewModel.MerchantInspirationViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class MerchantInspirationBinding2 extends AbstractMerchantInspirationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 list LiveData, 2 view model, 4 invalidate all. The constructor's invalidateAll
     * replaces the initial -1 with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the toolbar and the refresh layout are found by id. The recycler view, at slot 1,
        // is mapped without an entry here.
        sparseIntArray.put(com.briretia.paylater.R.id.toolbar, 2);
        sparseIntArray.put(com.briretia.paylater.R.id.refreshLayout, 3);
    }

    public MerchantInspirationBinding2(DataBindingComponent bindingComponent, View root) {
        // 4 slots: root 0, recycler view 1, toolbar 2, refresh layout 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MerchantInspirationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot used for the list LiveData.
        super(bindingComponent, root, 1, (LinearLayout)bindings[0], (RecyclerView)bindings[1], (SmartRefreshLayout)bindings[3], (CustomizedToolbar)bindings[2]);
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only whole-value changes (BR._all) set bit 1; any other field id returns false.
     */
    private boolean onListChanged(MutableLiveData<List<Object>> listState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (MerchantInspirationBinding2.this) {
            // Bit 4 alone already selects the list path in executeBindings, so the value is
            // assigned rather than ORed.
            MerchantInspirationBinding2.this.mDirtyFlags = 4L;
        }
        MerchantInspirationBinding2.this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0:
        }
        return MerchantInspirationBinding2.this.onListChanged((y_2)object, fieldId);
    }

    @Override
    public void setViewModel(MerchantInspirationViewModel merchantInspirationViewModel) {
        MerchantInspirationBinding2.this.viewModel = merchantInspirationViewModel;
        synchronized (this) {
            // Bit 2 makes executeBindings fetch the list LiveData again from the new view model.
            MerchantInspirationBinding2.this.mDirtyFlags = MerchantInspirationBinding2.this.mDirtyFlags | 2L;
        }
        MerchantInspirationBinding2.this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = MerchantInspirationBinding2.this.mDirtyFlags;
            // Read and cleared under the lock, so a change arriving mid-pass sets a bit for the
            // next pass.
            MerchantInspirationBinding2.this.mDirtyFlags = 0L;
        }
        MerchantInspirationViewModel merchantInspirationViewModel = MerchantInspirationBinding2.this.viewModel;
        List list = null;
        // 7 = list (1) | view model (2) | invalidate all (4)
        long changedFlags = dirtyFlags & 7L;
        if (changedFlags != 0L) {
            LiveData listState;
            if (merchantInspirationViewModel != null) {
                listState = merchantInspirationViewModel.getRecommendedListState();
            } else {
                listState = null;
            }
            // Points slot 0 at the new LiveData, or unregisters it when the view model is null.
            MerchantInspirationBinding2.this.updateLiveDataRegistration(0, listState);
            if (listState != null) {
                // May be null before the first value. setItems then gets null, the same as when
                // there is no view model.
                list = (List)listState.getValue();
            }
        }
        if (changedFlags != 0L) {
            app.adapters.BindingAdapters.setItems(MerchantInspirationBinding2.this.recyclerView, list);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags.
            if (MerchantInspirationBinding2.this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
