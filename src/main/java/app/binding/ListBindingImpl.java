/*
 * Binding for a list layout that only maps views into slots and exposes them through
 * RecyclerListBindingBase; it binds no expressions and observes nothing. Its dirty flag exists
 * only so hasPendingBindings reports work until the first executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.core.databinding.LoadErrorBinding;

public class ListBindingImpl extends RecyclerListBindingBase  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Seven slots: 0 is the root, 1 the frame layout, and 2 to 6 are the views listed here.
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.bottomContentView, 2);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.nestedScrollLayout, 3);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.scrollView, 4);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.titleView, 5);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.recyclerView, 6);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final FrameLayout frameLayout;

    public ListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0; slots 3 and 2 are wrapped in their own bindings only when the view
        // exists, otherwise null is passed.
        super(bindingComponent, root, 0
                , bindings[3] != null ? NestedScrollViewBinding.bind((View) bindings[3]) : null
                , (LinearLayout) bindings[5]
                , bindings[2] != null ? LoadErrorBinding.bind((View) bindings[2]) : null
                , (RecyclerView) bindings[6]
                , (View) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending; 0x2 is the only bit invalidateAll sets here.
            mDirtyFlags = 0x2L;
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
        // With no observed fields there is nothing to react to, so every change is reported as
        // unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view here carries a binding
            // expression.
            mDirtyFlags = 0;
        }
    }

}
