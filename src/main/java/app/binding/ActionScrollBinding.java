/*
 * Binds a layout with no binding expressions: a nested scroll view root holding an icon, two texts
 * and an action button. The constructor maps the tagged views into an array and hands them to the
 * base class. After that the binding only tracks a dirty flag. invalidateAll sets the flag and
 * executeBindings clears it, so hasPendingBindings reports whether a rebind is still queued.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ActionScrollBinding extends AbstractActionScrollBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 1, the only
     * bit this class uses.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each view id maps to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so the ids start at 1.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.briretia.paylater.R.id.iconImage, 1);
        sparseIntArray.put(com.briretia.paylater.R.id.descriptionText, 2);
        sparseIntArray.put(com.briretia.paylater.R.id.footnoteText, 3);
        sparseIntArray.put(com.briretia.paylater.R.id.actionButton, 4);
    }

    public ActionScrollBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four views with ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActionScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is the NestedScrollView. Clearing its tag below removes the layout tag
        // that mapBindings used to find it.
        super(bindingComponent, root, 0, (Button)bindings[4], (ImageView)bindings[1], (NestedScrollView)bindings[0], (TextView)bindings[3], (TextView)bindings[2]);
        this.scrollView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable is ever registered and there is no change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, running the bindings only clears the dirty flag.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
