/*
 * Feeds the list held in the view model's LiveData into the RecyclerView through the setItems
 * binding adapter, and drives an included footer layout alongside its own views. Local field 0
 * observes that LiveData and field 1 observes the footer. Their change callbacks and setModel set
 * bits that executeBindings consumes. Each call that invalidates, checks, re-owns or executes this
 * binding is forwarded to the footer as well.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.commonbiz.network.InspirationContent;
import com.briretia.paylater.moudle.inspiration.ui.viewModel.MerchantInspirationViewModel;

import java.util.List;

public class MerchantInspirationBinding3 extends MerchantInspirationBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    // Pending rebind bits: 1 list data, 2 load error layout, 4 view model, 8 full rebind
    private long mDirtyFlags;

    static {
        // The root (index 0) includes the load-error layout, and that layout's binding goes to
        // slot 3; the shimmer card is found by id and goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes( 0, new String[] {"inspiration_layout_load_error"}, new int[] {3}, new int[] {com.briretia.paylater.R.layout.inspiration_layout_load_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.shimmer_card, 2);
    }

    public MerchantInspirationBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MerchantInspirationBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The count 2 reserves the two observed local fields; the shimmer slot is wrapped with
        // ShimmerCardBinding.bind only when that view exists, and null is passed otherwise.
        super(bindingComponent, root, 2,
                bindings[2] != null ? ShimmerCardBinding.bind((View) bindings[2]) : null,
                (RecyclerView) bindings[1],
                (AbstractActionScrollBinding) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Once marked as contained, the footer sends its rebind requests through this binding.
        setContainedBinding(this.includeFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.includeFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includeFooter.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelData(@Nullable androidx.lifecycle.MutableLiveData<List<InspirationContent>> data, int fieldId) {
        // A LiveData change arrives as BR._all and sets bit 1, which is inside mask 13, so the
        // list is read again and rebound.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoadErrorFlag(@Nullable AbstractActionScrollBinding loadErrorFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 2 lies outside mask 13, so a footer change only leads to the footer's own
                // bindings being run.
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object obj, int fieldId) {
        // Index 0 is the LiveData registered in executeBindings and index 1 is the footer; any
        // other index returns false, and false triggers no rebind.
        if (fieldIndex == 0) {
            return onChangeModelData((androidx.lifecycle.MutableLiveData<List<InspirationContent>>) obj, fieldId);
        } else if (fieldIndex != 1) {
            return false;
        } else {
            return onChangeLoadErrorFlag((AbstractActionScrollBinding) obj, fieldId);
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(@Nullable MerchantInspirationViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.inspirationViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        LiveData<List<InspirationContent>> liveData;
        long dirtyFlags;
        List<InspirationContent> value;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MerchantInspirationViewModel model = this.viewModel;
        // Mask 13 joins the list, model and full-rebind bits. For example, after setModel only bit
        // 4 is set, 4 & 13 = 4, so the list LiveData is fetched again from the new model.
        if ((dirtyFlags & 13) != 0) {
            if (model != null) {
                liveData = model.getInspirationListState();
            } else {
                liveData = null;
            }
            // Registering at slot 0 moves the observer to the current LiveData, or drops it when
            // that is null, so an old model's list no longer triggers rebinds.
            updateLiveDataRegistration(0, liveData);
            value = liveData != null ? liveData.getValue() : null;
        } else {
            value = null;
        }
        if ((dirtyFlags & 13) != 0) {
            app.adapters.BindingAdapters.setItems(this.recyclerView, value);
        }
        // The footer's pending bindings run in the same pass as this binding's.
        ViewDataBinding.executeBindingsOn(this.includeFooter);
    }
}
