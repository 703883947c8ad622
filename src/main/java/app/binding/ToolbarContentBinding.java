/*
 * Binds a toolbar layout: a frame root containing a linear layout with a CustomizedToolbar and six
 * text views, with no expressions or observed data. The constructor maps the views, passes them to
 * the base class and keeps the frame root itself in a private field. After that, one dirty bit is
 * set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;

public class ToolbarContentBinding extends AbstractToolbarContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    /**
     * The FrameLayout root from slot 0. The base constructor takes no parameter for it.
     */
    private final FrameLayout rootLayout4;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids map to slots 1 to 8 of the bindings array; slot 0 is the root.
        sparseIntArray.put(com.briretia.paylater.R.id.mainToolbar, 1);
        sparseIntArray.put(com.briretia.paylater.R.id.toolbarRoot, 2);
        sparseIntArray.put(com.briretia.paylater.R.id.toolbarSubtitleText, 3);
        sparseIntArray.put(com.briretia.paylater.R.id.toolbarHintText, 4);
        sparseIntArray.put(com.briretia.paylater.R.id.toolbarExtraText, 5);
        sparseIntArray.put(com.briretia.paylater.R.id.toolbarFooterText, 6);
        sparseIntArray.put(com.briretia.paylater.R.id.toolbarActionText, 7);
        sparseIntArray.put(com.briretia.paylater.R.id.toolbarTitleText, 8);
    }

    public ToolbarContentBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus the eight views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ToolbarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base constructor's parameter order, not slot order. The linear layout from
        // slot 2 precedes the toolbar from slot 1, and the title text from slot 8 precedes the
        // other texts.
        super(bindingComponent, root, 0, (LinearLayout)bindings[2], (CustomizedToolbar)bindings[1], (TextView)bindings[8], (TextView)bindings[3], (TextView)bindings[7], (TextView)bindings[4], (TextView)bindings[6], (TextView)bindings[5]);
        this.rootLayout4 = (FrameLayout)bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        this.rootLayout4.setTag(null);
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
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so the pass only clears the flag.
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
