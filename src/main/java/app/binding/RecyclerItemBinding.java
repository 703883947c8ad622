/*
 * Binds a layout with a title, a divider and a list view and has nothing to bind into them: there
 * are no includes, variables or observed fields. The constructor maps four slots, passes the three
 * views to the superclass, keeps the root privately and requests one full bind, which
 * executeBindings answers by clearing the flags.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public class RecyclerItemBinding extends RecyclerListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The ids fill slots 1 to 3; slot 0 is the root.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.listDivider, 1);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.listTitle, 2);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.recyclerView, 3);
    }
    private final ConstraintLayout mRootLayout;

    public RecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private RecyclerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass order, which here is the reverse of slot order: 3, 2, 1.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag; the private field serves no other purpose in this class.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets; any nonzero value reads as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
