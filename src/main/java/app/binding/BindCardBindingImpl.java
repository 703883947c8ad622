/*
 * Binding for a card-entry form that pushes the view model's validation rules into three AACField
 * inputs and shows the card brand icon held in a LiveData. Dirty bits record why a pass is due:
 * 0x1 when the icon LiveData changes, 0x2 when a view model is set, 0x4 on invalidateAll.
 * executeBindings snapshots and clears the bits under the lock, then refreshes only the views each
 * bit affects.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.functions.Rule;

import com.briretia.moudle.credit.ui.AACField;
import com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel.BindCardViewModel;
import com.briretia.paylater.utils.ImageViewUtils;

public class BindCardBindingImpl extends BindCardBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // No included layouts; slot 5 holds the cvv_layout view, which has an id but no
        // expression.
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.cvv_layout, 5);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public BindCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private BindCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for the icon LiveData registered in executeBindings.
        super(bindingComponent, root, 1
                , (AACField) bindings[5]
                , (AACField) bindings[4]
                , (AACField) bindings[2]
                , (AACField) bindings[3]
                , (ImageView) bindings[1]
        );
        this.secondField.setTag(null);
        this.thirdField.setTag(null);
        this.fourthField.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardBrandIcon((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all; sets bit 0x1 so the next pass re-reads the icon but leaves the
     * validators alone.
     */
    private boolean onChangeCardBrandIcon(androidx.lifecycle.MutableLiveData<Integer> cardBrandIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BindCardViewModel ViewModel) {
        // The field is written before the bit is set, so a pass started by requestRebind reads the
        // new model.
        this.model = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing inside the lock means changes arriving during the pass set
            // fresh bits and lead to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Integer> basicCardImage = null;
        Rule<String, String> viewModelCardDateValidator = null;
        Rule<String, String> viewModelCardVccValidator = null;
        int basicCardIconResId = 0;
        Rule<String, String> viewModelNameOnCardValidator = null;
        BindCardViewModel viewModel = model;
        Integer basicCardIcon = null;

        // Mask 0x7 covers every bit: a new icon value, a new view model or a full invalidation all
        // re-read the icon.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                basicCardImage = viewModel.getCardBrandIcon();
            }
            // Re-registers local field 0 on the current LiveData; with no view model this passes
            // null and drops the earlier observer.
            updateLiveDataRegistration(0, basicCardImage);

            if (basicCardImage != null) {
                basicCardIcon = basicCardImage.getValue();
            }
            // a missing icon resolves to 0
            basicCardIconResId = ViewDataBinding.safeUnbox(basicCardIcon);
        }
        // Mask 0x6 skips bit 0x1, so an icon emission alone, with flags 0x1, leaves the rules
        // untouched; with a null view model all three rules are set to null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    viewModelCardDateValidator = viewModel.getCardDateValidator();
                    viewModelCardVccValidator = viewModel.getCardVccValidator();
                    viewModelNameOnCardValidator = viewModel.getNameOnCardValidator();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.secondField.setValidRule(viewModelCardVccValidator);
            this.thirdField.setValidRule(viewModelNameOnCardValidator);
            this.fourthField.setValidRule(viewModelCardDateValidator);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewUtils.setImageResource(this.iconView, basicCardIconResId);
        }
    }
}
