/*
 * Binds an address edit form. The view model supplies a validation rule and a focus-change rule
 * for most fields, plus a LiveData flag that enables the continue button. setViewModel and each
 * change to that LiveData set their own dirty bit and request a rebind. executeBindings snapshots
 * and clears the bits, reads only what the set bits require and writes the results to the views.
 * Validator rules are pushed only when the view model changes or everything is invalidated, but
 * the button state is refreshed on any dirty bit.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.moudle.credit.ui.AACField;
import com.briretia.paylater.moudle.address.ui.viewModel.EditAddressViewModel;


public class EditAddressBinding extends AddressEditBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar and the placeholder are looked up by id; slots 1 to 9 are matched through
     * binding tags, which the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: canSubmit changed, bit 1: view model changed, bit 2: invalidate all
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(com.briretia.paylater.R.id.toolbar, 10);
        sViewsWithIds.put(com.briretia.paylater.R.id.placeholder, 11);
    }

    public EditAddressBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0, nine tagged views at 1 to 9, and the two id-mapped views at
        // 10 and 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private EditAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot that the canSubmit LiveData uses.
        super(bindingComponent, root, 1, (Button) bindings[1], (View) bindings[11], (AACField) bindings[6], (AACField) bindings[7], (AACField) bindings[8], (AACField) bindings[5], (AACField) bindings[2], (AACField) bindings[3], (AACField) bindings[4], (AACField) bindings[9], (CustomizedToolbar) bindings[10]);
        this.mDirtyFlags = -1L;
        this.continueButton.setTag(null);
        this.streetField.setTag(null);
        this.cityField.setTag(null);
        this.stateField.setTag(null);
        this.postcodeField.setTag(null);
        this.countryField.setTag(null);
        this.phoneField.setTag(null);
        this.emailField.setTag(null);
        this.nameField.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0 only for a whole-object notice (BR._all), which is how LiveData value updates
     * arrive. Any other field id returns false, so no rebind follows.
     */
    private boolean onChangeValidityLiveData(androidx.lifecycle.MutableLiveData<Boolean> canSubmit, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is bit 2, the invalidate-all bit; it replaces any partial bits already
            // pending.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only local field 0 is observed, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeValidityLiveData((androidx.lifecycle.MutableLiveData) observable, fieldId);
    }

    @Override // app.binding.AddressEditBinding
    public void setViewModel(EditAddressViewModel editAddressViewModel) {
        // Bit 1 (value 2) marks the view model as changed; the model is stored first so that the
        // scheduled rebind sees it.
        this.viewModel = editAddressViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and reset under the lock so that bits set during the rebind survive for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EditAddressViewModel viewModel = this.viewModel;
        boolean canSubmit = false;
        wj.l_2<String, String> addressValidator = null;
        wj.l_2<String, String> addressFocusValidator = null;
        wj.l_2<String, String> apartmentValidator = null;
        wj.l_2<String, String> addressLevelValidator = null;
        wj.l_2<String, String> addressLevelFocusValidator = null;
        wj.l_2<String, String> emailValidator = null;
        wj.l_2<String, String> emailFocusValidator = null;
        wj.l_2<String, String> firstNameValidator = null;
        wj.l_2<String, String> firstNameFocusValidator = null;
        wj.l_2<String, String> lastNameValidator = null;
        wj.l_2<String, String> lastNameFocusValidator = null;
        wj.l_2<String, String> phoneValidator = null;
        wj.l_2<String, String> phoneFocusValidator = null;
        wj.l_2<String, String> zipValidator = null;
        wj.l_2<String, String> zipFocusValidator = null;
        // Mask 7 covers all three bits, so any change re-reads the LiveData. For example, a
        // canSubmit update alone gives dirtyFlags 1, so this block runs but the validator block
        // below does not.
        if ((7 & dirtyFlags) != 0) {
            // Mask 6 means the view model changed or everything was invalidated; a LiveData-only
            // change (value 1) skips re-reading the validators.
            if ((6 & dirtyFlags) != 0 && viewModel != null) {
                lastNameValidator = viewModel.getLastNameValidator();
                emailFocusValidator = viewModel.getEmailFocusValidator();
                firstNameValidator = viewModel.getFirstNameValidator();
                phoneFocusValidator = viewModel.getPhoneFocusValidator();
                lastNameFocusValidator = viewModel.getLastNameFocusValidator();
                apartmentValidator = viewModel.getApartmentValidator();
                addressLevelFocusValidator = viewModel.getAddressLevelFocusValidator();
                addressLevelValidator = viewModel.getAddressLevelValidator();
                addressValidator = viewModel.getAddressValidator();
                zipFocusValidator = viewModel.getZipFocusValidator();
                phoneValidator = viewModel.getPhoneValidator();
                addressFocusValidator = viewModel.getAddressFocusValidator();
                firstNameFocusValidator = viewModel.getFirstNameFocusValidator();
                emailValidator = viewModel.getEmailValidator();
                zipValidator = viewModel.getZipValidator();
            }
            LiveData<Boolean> canSubmitData;
            if (viewModel != null) {
                canSubmitData = viewModel.getCanSubmit();
            } else {
                canSubmitData = null;
            }
            // Observing the current model's LiveData through slot 0 makes later value changes call
            // onFieldChange with local id 0; passing null drops the previous registration.
            updateLiveDataRegistration(0, canSubmitData);
            // safeUnbox turns a null value or a missing LiveData into false, so the button stays
            // disabled until the model reports true.
            canSubmit = ViewDataBinding.safeUnbox(canSubmitData != null ? canSubmitData.getValue() : null);
        }
        if ((7 & dirtyFlags) != 0) {
            this.continueButton.setEnabled(canSubmit);
        }
        // Rules are written only on a view-model change or invalidate-all; with no model every
        // rule is null, which clears each field's rules.
        if ((dirtyFlags & 6) != 0) {
            this.streetField.setValidRule(addressValidator);
            this.streetField.setValidRuleOnFocusChanged(addressFocusValidator);
            this.cityField.setValidRule(apartmentValidator);
            this.stateField.setValidRule(addressLevelValidator);
            this.stateField.setValidRuleOnFocusChanged(addressLevelFocusValidator);
            this.postcodeField.setValidRule(emailValidator);
            this.postcodeField.setValidRuleOnFocusChanged(emailFocusValidator);
            this.countryField.setValidRule(firstNameValidator);
            this.countryField.setValidRuleOnFocusChanged(firstNameFocusValidator);
            this.phoneField.setValidRule(lastNameValidator);
            this.phoneField.setValidRuleOnFocusChanged(lastNameFocusValidator);
            this.emailField.setValidRule(phoneValidator);
            this.emailField.setValidRuleOnFocusChanged(phoneFocusValidator);
            this.nameField.setValidRule(zipValidator);
            this.nameField.setValidRuleOnFocusChanged(zipFocusValidator);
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
