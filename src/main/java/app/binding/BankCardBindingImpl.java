/*
 * Binding for the bank card screen that casts inflated views out of fixed slots and nests the
 * included card layout binding, passing invalidation, pending checks and the lifecycle owner on to
 * it. The screen binds no expressions of its own, so a pass just clears its flags and runs the
 * child.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.briretia.core.view.CustomizedToolbar;

public class BankCardBindingImpl extends BankCardBinding {


    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Seven slots in all; the include at slot 1 places layout_bank_card into slot 3, which
        // becomes bankCardLayout.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(
                1, new String[]{"layout_bank_card"},
                new int[]{3},
                new int[]{com.briretia.paylater.R.layout.layout_bank_card});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.frozenAccount, 2);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.toolBar, 4);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.linearRoot, 5);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.btnSave, 6);
    }

    /**
     * Starts with every bit set, so work is pending until the constructor's invalidateAll replaces
     * it with 0x4.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout relativeRoot;
    private final LinearLayout linearRoot;

    public BankCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private BankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for bankCardLayout; frozenAccount is wrapped through
        // LayoutSwitchItemBinding.bind only when its view was found, otherwise null is passed.
        super(bindingComponent, root, 1
                , (Button) bindings[6]
                , (View) bindings[5]
                , (DetailBindingBase) bindings[3]
                , bindings[2] != null ? LayoutSwitchItemBinding.bind((View) bindings[2]) : null
                , (CustomizedToolbar) bindings[4]
        );
        // Marks this binding as the container of the child, so the child's rebind requests are
        // routed through this binding.
        this.setContainedBinding(bankCardLayout);
        this.relativeRoot = (RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        this.linearRoot = (LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The child is invalidated as well, since its views are bound only when this binding
        // executes.
        bankCardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bankCardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bankCardLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBankCardLayout((DetailBindingBase) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) sets bit 0x1; a change to a single property returns
     * false and marks nothing.
     */
    private boolean onChangeBankCardLayout(DetailBindingBase layout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(bankCardLayout);
    }
}
