/*
 * Binds the password layout by finding a toolbar and three password item views by id and passing
 * them to PasswordInputBinding. It watches nothing, so after construction the only pending work is
 * clearing the initial dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class PasswordBinding2 extends PasswordInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Item ids do not fill slots in item order: item1 is slot 2, item3 is slot 3 and item2 is
        // slot 4, with the toolbar in slot 1 and the root in slot 0.
        sViewsWithIds.put(com.briretia.paylater.R.id.passwordToolbar, 1);
        sViewsWithIds.put(com.briretia.paylater.R.id.passwordItem1, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.passwordItem3, 3);
        sViewsWithIds.put(com.briretia.paylater.R.id.passwordItem2, 4);
    }
    // views
    private final android.widget.FrameLayout rootLayout;

    public PasswordBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The items are passed as 1, 2, 3 by taking slots 2, 4 and 3, then the toolbar from slot
        // 1; reordering the slots would swap the items.
        super(bindingComponent, root, 0
            , (com.briretia.paylater.widget.ItemPassword) bindings[2]
            , (com.briretia.paylater.widget.ItemPassword) bindings[4]
            , (com.briretia.paylater.widget.ItemPassword) bindings[3]
            , (com.briretia.core.view.CustomizedToolbar) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The FrameLayout root's tag is cleared and this binding is recorded on root before
        // invalidateAll requests the first bind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial bind bit is 0x1, and hasPendingBindings stays true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
