/*
 * Data binding for a login layout driven by a LoginViewModel, set directly or through setVariable
 * with BR.loginViewModel. Two LiveData<Boolean> values on the model, phoneValid and
 * agreeAgreement, are observed as local fields 0 and 1. A change to either sets its flag and
 * schedules a rebind. executeBindings passes both unboxed values to setButtonEnabled for the login
 * button. When the model itself changed, it also hands the model's two checkbox callbacks to
 * bindChecked. The flags are 0x1 phoneValid, 0x2 agreeAgreement, 0x4 model and 0x8 full refresh.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import ui.binding.ViewBindingsKt;

import com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LoginBinding2 extends LoginBindingBase  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 11 are located by id. Slots 1 to 3, the Button and the two CheckBoxes, are
        // not listed here and come from layout tags. Those are the three views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.title, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.tab_login, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.tab_register, 6);
        sViewsWithIds.put(com.briretia.paylater.R.id.go_uektp_header, 7);
        sViewsWithIds.put(com.briretia.paylater.R.id.other_benefit, 8);
        sViewsWithIds.put(com.briretia.paylater.R.id.go_back, 9);
        sViewsWithIds.put(com.briretia.paylater.R.id.remember_text, 10);
        sViewsWithIds.put(com.briretia.paylater.R.id.agree_text, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LoginBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observed local fields. It matches the two LiveData
        // registrations and the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.briretia.moudle.credit.ui.AACField) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.briretia.moudle.credit.ui.AACField) bindings[8]
            );
        this.rememberBox.setTag(null);
        this.agreeBox.setTag(null);
        this.loginButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0xf and the 0xc masks, so a full refresh re-reads both
                // LiveData values and both callbacks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false. A non-null object of the wrong type for this id
        // throws ClassCastException at the cast.
        if (BR.loginViewModel == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstFlagChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onSecondFlagChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is the phoneValid LiveData attached by updateLiveDataRegistration(0, ...).
     * Only BR._all sets 0x1.
     */
    private boolean onFirstFlagChanged(androidx.lifecycle.MutableLiveData<Boolean> FirstFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 is the agreeAgreement LiveData. Only BR._all sets 0x2.
     */
    private boolean onSecondFlagChanged(androidx.lifecycle.MutableLiveData<Boolean> SecondFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        // The model is stored before the flag is set, so the pass that requestRebind schedules
        // reads the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> viewModelPhoneValid = null;
        boolean viewModelPhoneValidGetValue = false;
        LiveData<java.lang.Boolean> viewModelAgreeAgreement = null;
        boolean viewModelAgreeAgreementGetValue = false;
        Function1<java.lang.Boolean, Unit> viewModelOnDataConsentChanged = null;
        java.lang.Boolean viewModelAgreeAgreementGetValueBoxed = null;
        LoginViewModel viewModel = this.mViewModel;
        Function1<java.lang.Boolean, Unit> viewModelOnAgreementChanged = null;
        java.lang.Boolean viewModelPhoneValidGetValueBoxed = null;

        // 0xf covers every flag, so both LiveData values are re-read and re-registered on any
        // change, including a change that only concerns the callbacks.
        if ((dirtyFlags & 0xfL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phoneValid
                        viewModelPhoneValid = viewModel.getPhoneValid();
                        // read viewModel.agreeAgreement
                        viewModelAgreeAgreement = viewModel.getAgreeAgreement();
                    }
                    // Re-registering on each pass moves the observers to a swapped model's
                    // LiveData. With a null model both registrations are dropped and both values
                    // fall to false.
                    updateLiveDataRegistration(0, viewModelPhoneValid);
                    updateLiveDataRegistration(1, viewModelAgreeAgreement);


                    if (viewModelPhoneValid != null) {
                        // read viewModel.phoneValid.getValue()
                        viewModelPhoneValidGetValueBoxed = viewModelPhoneValid.getValue();
                    }
                    if (viewModelAgreeAgreement != null) {
                        // read viewModel.agreeAgreement.getValue()
                        viewModelAgreeAgreementGetValueBoxed = viewModelAgreeAgreement.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneValid.getValue())
                    viewModelPhoneValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneValidGetValueBoxed);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreeAgreement.getValue())
                    viewModelAgreeAgreementGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreeAgreementGetValueBoxed);
            // The callbacks come from plain getters, not observed values. They are re-read only
            // for a new model (0x4) or a full refresh (0x8).
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onDataConsentChanged
                        viewModelOnDataConsentChanged = viewModel.getOnDataConsentChanged();
                        // read viewModel.onAgreementChanged
                        viewModelOnAgreementChanged = viewModel.getOnAgreementChanged();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both checkboxes go through the same adapter. rememberBox gets onAgreementChanged and
            // agreeBox gets onDataConsentChanged; a null model passes null to both.
            ViewBindingsKt.bindChecked(this.rememberBox, viewModelOnAgreementChanged);
            ViewBindingsKt.bindChecked(this.agreeBox, viewModelOnDataConsentChanged);
        }
        // Example: phoneValid holds true and agreeAgreement was never set, so its getValue() is
        // null. safeUnbox turns that into false, and the call becomes
        // setButtonEnabled(loginButton, true, false). Ticking agreement later posts a value and
        // sets only 0x2. The pass then re-reads the pair and runs this call, but skips
        // bindChecked.
        if ((dirtyFlags & 0xfL) != 0) {

            ViewBindingsKt.setButtonEnabled(this.loginButton, viewModelPhoneValidGetValue, viewModelAgreeAgreementGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneValid
        flag 1 (0x2L): agreeAgreement
        flag 2 (0x4L): viewModel
    flag mapping end*/
}
