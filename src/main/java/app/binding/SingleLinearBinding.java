/*
 * Binds a layout whose only mapped view is a root LinearLayout, with no variables or observed
 * fields. mapBindings is asked for a single slot, and the binding's whole state is one dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleLinearBinding extends BaseInflateBinding  {

    /**
     * Both tables are null: there are no included layouts and no views found by id, so only the
     * root in slot 0 is located.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;

    /**
     * -1 has every bit set, so the binding is pending from construction until executeBindings
     * first runs.
     */
    private long dirtyFlags = -1L;

    public SingleLinearBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SingleLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, and BaseInflateBinding receives no child views.
        super(bindingComponent, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout-time tag, then setRootTag attaches this binding to it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;

        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every change notification is reported as not handled.
        switch (localFieldId) {
            default:
                return false;

        }
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and it lets hasPendingBindings return false
            // afterwards.
            this.dirtyFlags = 0;

        }

    }
}
