/*
 * Binds a layout of three id-mapped text views under a ConstraintLayout root, with no expressions
 * or observed data. It only records whether its single initial pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class InfoCardBinding extends BaseTwoTextBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Set to -1 here and again in the constructor. invalidateAll replaces it with 1 before any
     * pass runs.
     */
    private long dirtyFlags = -1;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(com.briretia.paylater.R.id.Hb, 1);
        viewsWithIds.put(com.briretia.paylater.R.id.Gb, 2);
        viewsWithIds.put(com.briretia.paylater.R.id.wb, 3);
    }

    public InfoCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: the root plus the three ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private InfoCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The root is passed first, then the text views in reverse slot order: slot 3, then 2,
        // then 1.
        super(dataBindingComponent, view, 0, (ConstraintLayout) views[0], (TextView) views[3], (TextView) views[2], (TextView) views[1]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings clears the flag.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
