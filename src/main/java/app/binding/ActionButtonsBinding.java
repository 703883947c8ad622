/*
 * Wraps an inflated layout of an icon button, an animation view, a label and a primary button, and
 * exposes those views through the base class fields without binding any data. The constructor maps
 * the view tree into a five-slot array, hands slots 1 to 4 to the base class and keeps slot 0 as
 * the root layout. The dirty flags only record whether a full refresh is pending, and
 * executeBindings clears them without touching any view.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;


public class ActionButtonsBinding extends ActionButtonsBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings builds; slot 0 stays
     * reserved for the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(com.briretia.paylater.R.id.iconButton, 1);
        sViewsWithIds.put(com.briretia.paylater.R.id.animationView, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.labelText, 3);
        sViewsWithIds.put(com.briretia.paylater.R.id.primaryButton, 4);
    }

    public ActionButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at index 0 plus the four ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because this layout observes no LiveData or observable fields.
        super(bindingComponent, root, 0, (Button) bindings[4], (ImageButton) bindings[1], (LottieAnimationView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried so that mapBindings could find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the single
            // invalidate-all bit.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no binding variables, so every variable id is rejected.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
