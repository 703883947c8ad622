/*
 * Binding for a single-text layout with no data expressions. mapBindings fills two slots, the
 * LinearLayout root at 0 and the item text at 1, and both go to TextListBaseBinding. The flag word
 * exists only for the rebind cycle: invalidateAll sets it to 1 and schedules a pass, and
 * executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class SimpleTextBinding extends TextListBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        SimpleTextBinding.sViewsWithIds.put(com.briretia.paylater.R.id.itemText, 1);
    }

    /**
     * All bits are set until the constructor's invalidateAll reduces the value to 1.
     */
    private long dirtyFlags = -1L;

    public SimpleTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, SimpleTextBinding.sIncludes, SimpleTextBinding.sViewsWithIds));
    }

    private SimpleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[0]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int sourceId, Object observable, int fieldId) {
        // No LiveData or observable fields are registered (the field count is 0), so this method
        // handles no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }
}
