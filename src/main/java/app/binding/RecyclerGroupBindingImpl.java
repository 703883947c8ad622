/*
 * Binds the recycler-group layout to RecyclerGroupBinding without variables or expressions. The
 * views are found by id through sViewsWithIds, placed into an 8-slot array and handed to the
 * superclass constructor. The root ConstraintLayout stays private. Lifecycle methods just manage a
 * single dirty bit, 0x1, and executeBindings has nothing to set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public class RecyclerGroupBindingImpl extends RecyclerGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each put assigns a layout id to a slot in the bindings array. Slot 0 belongs to the
        // root, so the ids take slots 1 through 7.
        sViewsWithIds.put(com.briretia.paylater.R.id.listLayout, 1);
        sViewsWithIds.put(com.briretia.paylater.R.id.topView, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.listTitle, 3);
        sViewsWithIds.put(com.briretia.paylater.R.id.recyclerView, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.spacerView, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.listButton, 6);
        sViewsWithIds.put(com.briretia.paylater.R.id.listGroup, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public RecyclerGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RecyclerGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor. For example, slot 6, the view with
        // id listButton, becomes button, and slot 7, listGroup, becomes group.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (Group) bindings[7]
            , (View) bindings[5]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
