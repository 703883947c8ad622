/*
 * Connects a PIN verification layout to two view models that are set by BR id, each through a
 * ViewBindingsKt adapter. VerifyViewModel supplies a String callback that is wired to the PIN
 * entry field. LoginViewModel supplies an observed String LiveData that is shown as prefixed text.
 * Binding either view model, or a change in that LiveData, sets a bit in mDirtyFlags and schedules
 * a rebind. executeBindings then clears the flags under the lock and runs only the adapters whose
 * masks match, so either view model may be null or set first.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import ui.binding.ViewBindingsKt;

/**
 * Binds the PIN verification screen. The PIN entry follows verifyViewModel.getVerifyInputListener(), and the timer text
 * shows the string held by the LiveData from loginViewModel.getPhoneNumber().
 */
public class VerifyPinBinding extends LoginVerifyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Ids for indexes 3 to 11. Indexes 0 to 2 are found by binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.verifyToolbar, 3);
        sViewsWithIds.put(com.briretia.paylater.R.id.verifyTitle, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.verifySubtitle, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.verifyTip, 6);
        sViewsWithIds.put(com.briretia.paylater.R.id.verifyContainer, 7);
        sViewsWithIds.put(com.briretia.paylater.R.id.verifyFooter, 8);
        sViewsWithIds.put(com.briretia.paylater.R.id.verifyAction, 9);
        sViewsWithIds.put(com.briretia.paylater.R.id.verifyDivider, 10);
        sViewsWithIds.put(com.briretia.paylater.R.id.verifyMessage, 11);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

    public VerifyPinBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indexes 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VerifyPinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 observes the LiveData from loginViewModel.getPhoneNumber().
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[10]
            , (com.briretia.core.view.CustomizedToolbar) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.briretia.paylater.moudle.login.ui.view.PinEntryEditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout-time tags on the root and on the two views this binding updates.
        this.rootLayout3.setTag(null);
        this.verifyCodeInputLayout.setTag(null);
        this.timerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xa and the 0xd masks, so the first pass runs both
                // adapters.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by BR id. An unknown id returns false and leaves every field unchanged.
        if (BR.loginViewModel == variableId) {
            bindLoginViewModel((com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel) variable);
        } else if (BR.verifyViewModel == variableId) {
            bindVerifyViewModel((com.briretia.paylater.moudle.login.ui.viewmodel.VerifyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(androidx.lifecycle.MutableLiveData<java.lang.String> MessageObj, int fieldId) {
        // Only whole-value changes of the slot 0 LiveData dirty bit 0x1. Other ids are declined.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void bindLoginViewModel(@Nullable com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel LoginViewModel) {
        this.loginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x4 lies only in the 0xd mask, so a new login view model re-registers slot 0 and
            // resets the text without touching the PIN listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }
    @Override
    public void bindVerifyViewModel(@Nullable com.briretia.paylater.moudle.login.ui.viewmodel.VerifyViewModel VerifyViewModel) {
        this.verifyViewModel = VerifyViewModel;
        synchronized(this) {
            // Bit 0x2 lies only in the 0xa mask, so binding a new verify view model rebinds the
            // PIN listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.verifyViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps changes that arrive during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briretia.paylater.moudle.login.ui.viewmodel.VerifyViewModel verifyViewModel = this.verifyViewModel;
        java.lang.String messageGet = null;
        kotlin.jvm.functions.Function1<String, kotlin.Unit> verifyViewModelMValue = null;
        com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel loginViewModel = this.loginViewModel;
        androidx.lifecycle.LiveData<java.lang.String> loginViewModelPhoneNumFull = null;

        // A null verify view model passes a null callback to bindPinEntered.
        if ((dirtyFlags & 0xaL) != 0) {
                verifyViewModelMValue = (verifyViewModel != null) ? verifyViewModel.getVerifyInputListener() : null;
        }
        // For example, a LiveData update (dirty 0x1) passes 0xd but not 0xa, so only the text
        // adapter runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (loginViewModel != null) {
                    loginViewModelPhoneNumFull = loginViewModel.getPhoneNumber();
                }
                // Re-registering slot 0 on each pass moves the observer to the current view
                // model's LiveData, or drops it when the view model is null.
                updateLiveDataRegistration(0, loginViewModelPhoneNumFull);


                if (loginViewModelPhoneNumFull != null) {
                    messageGet = loginViewModelPhoneNumFull.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingsKt.bindPinEntered(this.verifyCodeInputLayout, verifyViewModelMValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // messageGet stays null when there is no view model or the LiveData holds no value,
            // and it is passed on as null.
            ViewBindingsKt.setPrefixedText(this.timerText, messageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.getPhoneNumber()
        flag 1 (0x2L): verifyViewModel
        flag 2 (0x4L): loginViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
