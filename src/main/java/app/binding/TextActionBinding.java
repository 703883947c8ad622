/*
 * Binds a layout of a title, a message and an action button, with no data expressions. The
 * constructor maps four slots, passes slots 1 to 3 to the base class, clears the root's tag and
 * calls invalidateAll. That requests one rebind, and the rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class TextActionBinding extends DialogButtonsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        // Slots 1 to 3 are found by id; slot 0 is the root layout.
        sViewsWithIds.put(com.briretia.paylater.R.id.titleText, 1);
        sViewsWithIds.put(com.briretia.paylater.R.id.actionButton, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.messageText, 3);
    }

    public TextActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TextActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order button (2), message (3), title (1), not in slot order.
        super(bindingComponent, root, 0, (Button) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the single invalidate-all bit.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // There are no observed fields, so every change notice is ignored.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Reports true after construction or invalidateAll until executeBindings has cleared the
        // flag.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
