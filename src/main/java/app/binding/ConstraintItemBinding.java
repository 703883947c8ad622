/*
 * Binds a progress item layout that has no variables. The public constructor has mapBindings
 * locate the root and five id-marked views, hands those five to ProgressContentBinding in that
 * class's parameter order, and keeps the root itself. With nothing observed, the dirty flag only
 * records that a rebind was asked for, and executeBindings simply clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ConstraintItemBinding extends ProgressContentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is the root, so the ids fill
        // slots 1 to 5 and mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.guideline, 1);
        sViewsWithIds.put(com.briretia.paylater.R.id.progressTitle, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.progressText, 3);
        sViewsWithIds.put(com.briretia.paylater.R.id.progressHint, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.progressIcon, 5);
    }

    private final ConstraintLayout rootLayout;

    /**
     * -1 has every bit set, so the binding counts as pending from construction until
     * executeBindings first runs.
     */
    private long dirtyFlags = -1L;

    public ConstraintItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ConstraintItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields; the views go in the parent's order: icon (slot 5), text (3),
        // guideline (1), title (2), hint (4).
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (Guideline) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only flag this class uses, and it marks a full rebind.
            dirtyFlags = 1L;

        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change notification is reported as not handled.
        switch (localFieldId) {
            default:
                return false;

        }
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and it is what lets hasPendingBindings return
            // false afterwards.
            this.dirtyFlags = 0;

        }

    }
}
