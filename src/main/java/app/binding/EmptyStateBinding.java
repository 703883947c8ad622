/*
 * Data binding for a screen that embeds two included layouts and a toolbar, with no variables of
 * its own. Construction maps the views, hands the two included bindings to the base class, marks
 * them as contained children and forces a first rebind. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both child bindings. This keeps the
 * children in step with this parent's lifecycle and rebind pass.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class EmptyStateBinding extends ToolbarBindingBase  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The mapped array has four slots. Index 0 is the root, 1 and 2 are the included layouts
        // placed under view 0, and 3 is the toolbar found by id.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"layout_empty_debit_card", "layout_empty_bank_account"}
            , new int[] {1, 2}
            , new int[] {com.briretia.paylater.R.layout.layout_empty_debit_card, com.briretia.paylater.R.layout.layout_empty_bank_account});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EmptyStateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (EmptyDebitCardLayout) bindings[2]
            , (EmptyBankAccountLayout) bindings[1]
            , (com.briretia.core.view.CustomizedToolbar) bindings[3]
            );
        // setContainedBinding makes each child route its rebind requests through this binding, so
        // the children are bound during this binding's pass.
        setContainedBinding(headerView);
        setContainedBinding(actionBarView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit outside the two mapped flags. Setting it wipes any debitCard or
                // bankAccount bits but keeps the mask nonzero, so hasPendingBindings reports true
                // until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        actionBarView.invalidateAll();
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBarView.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDebitCardChanged((EmptyDebitCardLayout) object, fieldId);
            case 1 :
                return onBankAccountChanged((EmptyBankAccountLayout) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets 0x1. Property-level notifications return false and
     * leave the mask untouched.
     */
    private boolean onDebitCardChanged(EmptyDebitCardLayout DebitCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBankAccountChanged(EmptyBankAccountLayout BankAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBarView.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag bits are cleared but never tested, so both children are bound on every
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBarView);
        executeBindingsOn(headerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): debitCard
        flag 1 (0x2L): bankAccount
    flag mapping end*/
}
