/*
 * Binds a product detail layout of eleven id-mapped views under a LinearLayout root and passes
 * them to ToolbarBaseBinding. No expressions or data are observed, so the binding runs one empty
 * initial pass and repeats it only when invalidateAll is called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;


public class ProductDetailBinding extends ToolbarBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;

    private final LinearLayout rootLayout;

    static {
        // The ids fill slots 1 to 11 after the root at slot 0, which is why mapBindings is asked
        // for 12 slots.
        viewsWithIds.put(com.briretia.paylater.R.id.A9, 1);
        viewsWithIds.put(com.briretia.paylater.R.id.c3, 2);
        viewsWithIds.put(com.briretia.paylater.R.id.e9, 3);
        viewsWithIds.put(com.briretia.paylater.R.id.D7, 4);
        viewsWithIds.put(com.briretia.paylater.R.id.j, 5);
        viewsWithIds.put(com.briretia.paylater.R.id.L6, 6);
        viewsWithIds.put(com.briretia.paylater.R.id.M6, 7);
        viewsWithIds.put(com.briretia.paylater.R.id.a7, 8);
        viewsWithIds.put(com.briretia.paylater.R.id.k7, 9);
        viewsWithIds.put(com.briretia.paylater.R.id.F0, 10);
        viewsWithIds.put(com.briretia.paylater.R.id.z1, 11);
    }

    public ProductDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, includedLayouts, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no local fields are registered; the super constructor is given a
        // count of 0.
        return false;
    }

    private ProductDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Views are picked by slot index rather than in slot order, for example the toolbar from
        // slot 1 and the Button from slot 11. This order must match ToolbarBaseBinding's
        // parameters.
        super(dataBindingComponent, view, 0, (TextView) views[5], (FrameLayout) views[10], (Button) views[11], (LinearLayout) views[2], (ImageView) views[6], (TextView) views[7], (TextView) views[8], (LinearLayout) views[9], (TextView) views[4], (ImageView) views[3], (CustomizedToolbar) views[1]);
        // -1 marks everything dirty until invalidateAll narrows it to the single bit.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 1 is the only flag. Calling this again makes hasPendingBindings true until the next
        // pass.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound. Clearing the flag is what makes hasPendingBindings() report false after the first pass.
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
