/*
 * Coordinates a payment method screen that has no variables of its own. A bank card layout and a
 * payment method item are included inside a linear container, which sits under a relative root.
 * Each invalidate, pending check and lifecycle call is forwarded to both includes, and
 * executeBindings only clears this binding's flags and runs the includes' bindings. The switch row
 * is bound from its view by view binding, not by data binding.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.briretia.core.view.CustomizedToolbar;

public class PaymentMethodBinding extends ToolbarBindingBase2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout relativeRoot;
    @NonNull
    private final LinearLayout linearRoot;
    // Pending rebind bits: 1 bank card layout, 2 payment method item layout, 8 full rebind
    private long mDirtyFlags;

    static {
        // Size 8 matches the slot count given to mapBindings; the view in slot 1, the linear
        // container, hosts the two included layouts, and their bindings fill slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes( 1, new String[] {"layout_bank_card", "layout_item_payment_method"}, new int[] {3, 4}, new int[] {com.briretia.paylater.R.layout.layout_bank_card, com.briretia.paylater.R.layout.layout_item_payment_method});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.switch_item, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.customized_toolbar, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.divider, 6);
        sViewsWithIds.put(com.briretia.paylater.R.id.action_button, 7);
    }

    public PaymentMethodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PaymentMethodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Two local fields are reserved to observe the includes. Slot 2 becomes a
        // LayoutSwitchItemBinding only if that view exists, and that bind call throws if a child
        // of the row is missing.
        super(bindingComponent, root, 2,
                (Button) bindings[7],
                (View) bindings[6],
                (ItemBinding) bindings[4],
                (DetailBindingBase) bindings[3],
                bindings[2] != null ? LayoutSwitchItemBinding.bind((View) bindings[2]) : null,
                (CustomizedToolbar) bindings[5]);
        this.mDirtyFlags = -1L;
        // Marking both includes as contained before the first invalidateAll routes their rebind
        // requests through this binding.
        setContainedBinding(this.includeProfile);
        setContainedBinding(this.includeStatus);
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
            this.mDirtyFlags = 8L;
        }
        // Both includes are invalidated, so a full refresh of this screen rebinds them too.
        this.includeStatus.invalidateAll();
        this.includeProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include counts as pending here, so executePendingBindings on
        // this binding reaches it.
        if (this.includeStatus.hasPendingBindings()) {
            return true;
        }
        if (this.includeProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeBankCardFlag(@Nullable DetailBindingBase item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemPaymentMethodFlag(@Nullable ItemBinding item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object obj, int fieldId) {
        // Index 0 is the bank card include and index 1 the item include; each sets its flag only
        // for BR._all, and any other index reports no change.
        if (fieldIndex == 0) {
            return onChangeBankCardFlag((DetailBindingBase) obj, fieldId);
        } else if (fieldIndex != 1) {
            return false;
        } else {
            return onChangeItemPaymentMethodFlag((ItemBinding) obj, fieldId);
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeStatus.setLifecycleOwner(lifecycleOwner);
        this.includeProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views of this binding read these flags, so clearing them is enough; the actual
            // work is done in the includes.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.includeStatus);
        ViewDataBinding.executeBindingsOn(this.includeProfile);
    }
}
