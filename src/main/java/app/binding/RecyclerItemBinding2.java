/*
 * Binding for a list-item layout with a ConstraintLayout root, a divider view and a RecyclerView.
 * It has no variables and no observed fields. The public constructor maps three slots by id and
 * root, the private one passes the divider and RecyclerView to the superclass, and the remaining
 * methods only handle the single full-rebind flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class RecyclerItemBinding2 extends ListBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.divider, 1);
        sViewsWithIds.put(com.briretia.paylater.R.id.recyclerView, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RecyclerItemBinding2(@NonNull DataBindingComponent bindingComponent,@NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means there are no observed local fields, which is why onFieldChange has
        // nothing to dispatch.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root tag is cleared; the other two views are found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, a pass only clears the flag so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
}
