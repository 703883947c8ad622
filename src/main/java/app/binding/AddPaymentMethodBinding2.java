/*
 * Connects an add-payment-method layout to a BaseAddPaymentMethodViewModel. The Boolean LiveData
 * from b() decides whether nextButton is enabled, and the list from c() is handed to
 * progressToolbar.setData. Binding the view model, or a change in the LiveData, sets a bit in
 * mDirtyFlags and schedules a rebind. Later, executeBindings reads and clears those bits under the
 * lock and updates only the views whose bits are set. Bit 0x1 is the observed LiveData, 0x2 is the
 * view model and 0x4 is a full invalidation.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import java.util.List;

public class AddPaymentMethodBinding2 extends AddPaymentMethodBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Binding-array indexes for views found by id. Indexes 0 to 3 are not listed because
     * mapBindings finds those views by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.switchItem, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.methodsContainer, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.paymentToolbar, 6);
        sViewsWithIds.put(com.briretia.paylater.R.id.tipText, 7);
        sViewsWithIds.put(com.briretia.paylater.R.id.optionsContainer, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AddPaymentMethodBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddPaymentMethodBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the enabled LiveData. Index 4 is an included
        // layout, so it is wrapped with LayoutSwitchItemBinding.bind when present and passed as
        // null otherwise.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[3]
            , (com.briretia.core.view.ImproveInfoProgressIndicatorToolbar) bindings[1]
            , bindings[4] != null ? LayoutSwitchItemBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.briretia.core.view.CustomizedToolbar) bindings[6]
            );
        // Clears the layout-time binding tags on the views this binding updates.
        this.nextButton.setTag(null);
        this.progressToolbar.setTag(null);
        this.addNewCard.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves only the 0x4 bit set, so the first executeBindings refreshes both the button and
        // the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x4 alone satisfies both the 0x7
                // and the 0x6 checks in executeBindings.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EnabledObj, int fieldId) {
        // Only a whole-value change (BR._all) dirties bit 0x1. Any other field id is reported as
        // not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void bindViewModel(@Nullable com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel.BaseAddPaymentMethodViewModel ViewModel) {
        this.paymentMethodViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read both b() and c(). The rebind is only requested
            // here and runs later.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paymentMethodViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabledGet = null;
        com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel.BaseAddPaymentMethodViewModel paymentMethodViewModel = this.paymentMethodViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> paymentMethodViewModelEnabled = null;
        List paymentMethodViewModelGetStepList = null;
        boolean paymentMethodViewModelEnabledGetJavaLangBooleanB0 = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // Registering slot 0 on every pass moves the observer to the LiveData of the
                // current view model, or drops it when there is none.
                paymentMethodViewModelEnabled = (paymentMethodViewModel != null) ? paymentMethodViewModel.b() : null;
                updateLiveDataRegistration(0, paymentMethodViewModelEnabled);


                if (paymentMethodViewModelEnabled != null) {
                    enabledGet = paymentMethodViewModelEnabled.getValue();
                }


                // safeUnbox turns a null value into false, so with no view model or no value yet
                // the button is disabled.
                paymentMethodViewModelEnabledGetJavaLangBooleanB0 = ViewDataBinding.safeUnbox(enabledGet);
            // The step list is re-read only for a new view model or a full invalidation. For
            // example, a LiveData change alone (dirty 0x1) passes 0x7 but not 0x6, so only
            // setEnabled runs.
            if((dirtyFlags & 0x6L) != 0) {
                if(paymentMethodViewModel != null) {
                    paymentMethodViewModelGetStepList = paymentMethodViewModel.c();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.nextButton.setEnabled(paymentMethodViewModelEnabledGetJavaLangBooleanB0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressToolbar.setData(paymentMethodViewModelGetStepList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
