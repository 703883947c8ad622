/*
 * Binds a layout whose six id-mapped views go to PromoBannerBinding and which has no expressions
 * or observed data. Construction maps the view tree once, clears the root tag and schedules one
 * rebind, and after that the binding only tracks whether that first pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ActionPanelBinding extends PromoBannerBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private long dirtyFlags;

    private final ConstraintLayout rootLayout;

    static {
        // Each id gets a fixed slot in the array mapBindings returns. Slot 0 is the root, so the
        // six ids fill slots 1 to 6 and the array size passed below is 7.
        viewsWithIds.put(com.briretia.paylater.R.id.cd, 1);
        viewsWithIds.put(com.briretia.paylater.R.id.q5, 2);
        viewsWithIds.put(com.briretia.paylater.R.id.qc, 3);
        viewsWithIds.put(com.briretia.paylater.R.id.yb, 4);
        viewsWithIds.put(com.briretia.paylater.R.id.Wc, 5);
        viewsWithIds.put(com.briretia.paylater.R.id.D0, 6);
    }

    public ActionPanelBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includedLayouts, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ActionPanelBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Arguments are picked by slot index, not in slot order: for example, the Button comes
        // from slot 6 and the ImageView from slot 2. If the id map above is reordered without
        // matching these indexes, the casts fail.
        super(dataBindingComponent, view, 0, (Button) views[6], (ImageView) views[2], (TextView) views[4], (TextView) views[3], (View) views[5], (View) views[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) views[0];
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
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
