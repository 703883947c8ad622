/*
 * Binds a CoordinatorLayout-rooted screen holding an app bar, collapsing toolbar, toolbar,
 * scrolling content and floating action button, and hands those views to the AppBarBinding
 * constructor. The public constructor resolves every view in a single mapBindings pass. The
 * private constructor casts each slot, binds the nested scroll content through
 * ScrollLayoutBinding, records the binding on the root and requests a first rebind. No variables
 * or observed fields exist, so a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CollapsingToolbarBinding extends AppBarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Each id maps to a slot in the array that mapBindings returns. Slot 0 is the root, which
        // is not listed here, so the array size passed below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.contentScroll, 1);
        sViewsWithIds.put(com.briretia.paylater.R.id.appBar, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.collapsingToolbar, 3);
        sViewsWithIds.put(com.briretia.paylater.R.id.toolbar, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.fab, 5);
    }

    // views
    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    private long mDirtyFlags = -1L;

    public CollapsingToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CollapsingToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the scroll content slot is empty, null is passed instead of calling
        // ScrollLayoutBinding.bind, which would otherwise throw when its content child is missing.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , bindings[1] != null ? ScrollLayoutBinding.bind((View) bindings[1]) : null
            , (FloatingActionButton) bindings[5]
            , (Toolbar) bindings[4]
            , (CollapsingToolbarLayout) bindings[3]
        );
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding sets. Any nonzero value makes hasPendingBindings
            // report work until executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
