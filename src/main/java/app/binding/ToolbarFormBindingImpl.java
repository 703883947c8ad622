/*
 * Binds the toolbar form layout without variables or expressions. Views are located by id through
 * sViewsWithIds, placed in an 11-slot array and passed to ToolbarFormBinding in its parameter
 * order, while the root ConstraintLayout is kept privately. The dirty-flag methods only track one
 * bit, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.briretia.core.view.CustomizedToolbar;

public class ToolbarFormBindingImpl extends ToolbarFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so the ten ids take slots 1 through 10.
        sViewsWithIds.put(com.briretia.paylater.R.id.toolbar, 1);
        sViewsWithIds.put(com.briretia.paylater.R.id.footerLayout, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.headerImage, 3);
        sViewsWithIds.put(com.briretia.paylater.R.id.hintText, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.contentLayout, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.actionText, 6);
        sViewsWithIds.put(com.briretia.paylater.R.id.subtitleText, 7);
        sViewsWithIds.put(com.briretia.paylater.R.id.titleText, 8);
        sViewsWithIds.put(com.briretia.paylater.R.id.footerIcon, 9);
        sViewsWithIds.put(com.briretia.paylater.R.id.formButton, 10);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ToolbarFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ToolbarFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches ToolbarFormBinding. For example, slot 3, headerImage, goes to the
        // imageView parameter and slot 9, footerIcon, to footerIcon, which the superclass stores
        // in its imageView field.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (CustomizedToolbar) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit that marks a pending pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * invalidateAll in the constructor replaces this all-bits starting value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
