/*
 * Data binding for a status summary layout with no variables and no observed fields. It locates
 * nine views by id and passes them to the base class. Its rebind pass only clears the dirty mask,
 * so after construction it writes nothing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class SummaryLayoutBinding extends IncludedHeaderBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every non-root slot (1 to 9) is found by id and none by tag, so the constructor clears a
        // tag only on the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.progressIcon1, 1);
        sViewsWithIds.put(com.briretia.paylater.R.id.progressIcon2, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.rejectedIcon, 3);
        sViewsWithIds.put(com.briretia.paylater.R.id.statusWarningContainer, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.statusTitle, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.statusSubtitle, 6);
        sViewsWithIds.put(com.briretia.paylater.R.id.moreInfoContainer, 7);
        sViewsWithIds.put(com.briretia.paylater.R.id.privacyPolicy, 8);
        sViewsWithIds.put(com.briretia.paylater.R.id.support, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SummaryLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SummaryLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no field is ever registered.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only refresh bit. executeBindings ignores it and resets the mask, so
                // hasPendingBindings turns false after one pass.
                mDirtyFlags = 0x1L;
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
        // Returns false because nothing is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written here. The lock keeps this reset consistent with invalidateAll, which
        // sets the same mask under the same monitor.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
