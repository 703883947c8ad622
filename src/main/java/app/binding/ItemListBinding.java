/*
 * Binds the list layout by looking up five views by id and handing them to ItemListBaseBinding. It
 * observes no fields and has no variables, so binding only clears a dirty flag set at
 * construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ItemListBinding extends ItemListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings, where slot 0 holds the root;
     * ids use slots 1 to 5, so the array has 6 entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.itemListTitle, 1);
        sViewsWithIds.put(com.briretia.paylater.R.id.itemListToolbar, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.itemListLayout, 3);
        sViewsWithIds.put(com.briretia.paylater.R.id.itemListSubtitle, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.itemListRecycler, 5);
    }
    // views
    private final android.widget.LinearLayout rootLayout5;

    public ItemListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the base order rather than slot order: the layout from slot 3, the
     * toolbar from slot 2, the RecyclerView from slot 5, the title from slot 1 and the subtitle
     * from slot 4.
     */
    private ItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout5 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag, then setRootTag marks root with this binding before the
        // first rebind is requested.
        this.rootLayout5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the initial bind; hasPendingBindings reports true until
                // executeBindings resets it to 0.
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
        // No observables are registered, so a change never marks this binding dirty.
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
