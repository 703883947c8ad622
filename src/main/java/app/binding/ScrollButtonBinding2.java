/*
 * Binds a NestedScrollView-rooted layout with a status image, status text and confirm button, and
 * hands those three views to ActionButtonBinding. One mapBindings pass fills 4 slots, and slot 0,
 * the scroll root, is kept privately here. The constructor clears the root's tag, records this
 * binding on root and requests a first rebind. With no variables or observed fields,
 * executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ScrollButtonBinding2 extends ActionButtonBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // These ids take slots 1 to 3. The size 4 passed to mapBindings adds slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.statusImage, 1);
        sViewsWithIds.put(com.briretia.paylater.R.id.statusText, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.confirmButton, 3);
    }

    // views
    @NonNull
    private final NestedScrollView scrollRoot;
    private long mDirtyFlags = -1L;

    public ScrollButtonBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ScrollButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects button, image, text, so slots 3, 1 and 2 are passed in that
        // sequence.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        scrollRoot = (NestedScrollView) bindings[0];
        scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets the
            // flags to 0.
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
