/*
 * Binds a bank-account form in which the view model given to setViewModel supplies two validation
 * rules, and executeBindings installs both on the expiry field. setViewModel records a dirty bit
 * and asks for a rebind. The rebind reads and clears the flags under the lock, then pushes the
 * rules only if the view-model bit or the invalidate-all bit was set. No LiveData is observed, so
 * onFieldChange never marks anything dirty.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.moudle.credit.ui.AACField;
import com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel.BindBankAccountViewModel;


public class BindBankAccountBinding2 extends BindBankAccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only slots 2 to 4 are registered by id; slot 1 comes from the field's binding tag, which the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0 (value 1) means the view model changed and bit 1 (value 2) means invalidate all; mask
     * 3 tests either.
     */
    private long mDirtyFlags;

    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(com.briretia.paylater.R.id.titleView, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.inputField, 3);
        sViewsWithIds.put(com.briretia.paylater.R.id.iconView, 4);
    }

    public BindBankAccountBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BindBankAccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AACField) bindings[3], (AACField) bindings[1], (ImageView) bindings[4], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Clears the binding tag that was used to locate this field during mapping.
        this.expiryField.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidate-all bit, kept apart from the view-model bit.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override // app.binding.BindBankAccountBinding
    public void setViewModel(BindBankAccountViewModel viewModel) {
        // The field is written before the dirty bit is set so that the scheduled executeBindings
        // reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        wj.l_2<String, String> idNumValidRule;
        wj.l_2<String, String> idNumEmptyRule = null;
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so a change that arrives
            // during the rebind sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BindBankAccountViewModel viewModel = this.viewModel;
        // With a null view model both rules stay null. For example, after invalidateAll with no
        // model, dirtyFlags is 2, the test below passes and both setters receive null.
        if ((3 & dirtyFlags) == 0 || viewModel == null) {
            idNumValidRule = null;
        } else {
            idNumValidRule = viewModel.getIdNumValidRule();
            idNumEmptyRule = viewModel.getIdNumEmptyRule();
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.expiryField.setValidRule(idNumEmptyRule);
            this.expiryField.setValidRuleOnFocusChanged(idNumValidRule);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
