/*
 * Data binding for a password entry screen driven by a FindPwdModel. setViewModel stores the model
 * and sets flag 0x2. The model's passwordValid LiveData is observed as local field 0, and its
 * changes come back through onFieldChange as flag 0x1. executeBindings snapshots and clears the
 * flags, then refreshes only what they cover: the submit button's enabled state from
 * passwordValid, and the password field's rule from passwordRule.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;


import com.briretia.paylater.moudle.paypassword.forget.FindPwdModel;

import kotlin.jvm.functions.Function1;

public class FindPasswordBinding extends FindPasswordBindingBase  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar (slot 3) is found by id. Slots 1 and 2 come from layout tags, and slot
        // 0 is the root.
        sViewsWithIds.put(com.briretia.paylater.R.id.header_back, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FindPasswordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FindPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.briretia.moudle.credit.ui.AACField) bindings[1]
            , (com.briretia.core.view.ImproveInfoProgressIndicatorToolbar) bindings[3]
            );
        this.submitButton.setTag(null);
        this.passwordField.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4, so the first pass is a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x7 and the 0x6 masks, so the next pass rebinds both the
                // button and the rule.
                mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPasswordValidChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is the passwordValid LiveData registered in executeBindings. Only BR._all sets
     * 0x1.
     */
    private boolean onPasswordValidChanged(androidx.lifecycle.MutableLiveData<Boolean> PasswordValidChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FindPwdModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.findPwdModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under the lock. A change that arrives mid-pass
            // therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FindPwdModel viewModel = this.viewModel;
        Function1 viewModelPasswordRule = null;
        LiveData<java.lang.Boolean> viewModelPasswordValid = null;
        boolean viewModelPasswordValidGetValue = false;
        java.lang.Boolean viewModelPasswordValidGetValueBoxed = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // passwordRule comes from a plain getter, not LiveData. It is re-read only for a new
            // model or a full refresh (0x6), and a bare passwordValid change (0x1) skips it.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordRule
                        viewModelPasswordRule = viewModel.getPasswordRule();
                    }
            }

                    if (viewModel != null) {
                        // read viewModel.passwordValid
                        viewModelPasswordValid = viewModel.getPasswordValid();
                    }
                    // Registering under local field 0 moves the observer to the current LiveData,
                    // which routes later changes to onFieldChange case 0. A null model or a null
                    // passwordValid unregisters the slot.
                    updateLiveDataRegistration(0, viewModelPasswordValid);


                    if (viewModelPasswordValid != null) {
                        // read viewModel.passwordValid.getValue()
                        viewModelPasswordValidGetValueBoxed = viewModelPasswordValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passwordValid.getValue())
                    viewModelPasswordValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordValidGetValueBoxed);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null or unset value into false, so with no model the button is
            // disabled. Example: passwordValid posts true, onFieldChange sets 0x1, and this branch
            // runs with true while the 0x6 branch is skipped.
            this.submitButton.setEnabled(viewModelPasswordValidGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.passwordField.setValidRule(viewModelPasswordRule);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passwordValid
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
