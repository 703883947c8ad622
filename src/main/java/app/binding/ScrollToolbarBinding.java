/*
 * Binds a scrollable page with a toolbar, logo, back button, two divider lines and several text
 * views to the ToolbarBinding superclass, keeping the root ScrollView privately. mapBindings fills
 * ten slots, nine from the id table and slot 0 for the root, and the private constructor casts
 * them in the superclass's parameter order. No data is bound: the dirty flag only marks that a
 * pass was requested, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ScrollToolbarBinding extends ToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.toolbar, 1);
        sViewsWithIds.put(com.briretia.paylater.R.id.toolbarLogo, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.titleText, 3);
        sViewsWithIds.put(com.briretia.paylater.R.id.backButton, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.subtitleText, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.topLine, 6);
        sViewsWithIds.put(com.briretia.paylater.R.id.bottomLine, 7);
        sViewsWithIds.put(com.briretia.paylater.R.id.contentText, 8);
        sViewsWithIds.put(com.briretia.paylater.R.id.footerText, 9);
    }
    // views
    private final android.widget.ScrollView scrollView;

    public ScrollToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ScrollToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is by superclass parameter, not slot: the two line views (slots 6 and 7) come
        // first and the toolbar logo, slot 2, last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.briretia.core.view.CustomizedToolbar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1 overwrites the all-ones initial value during construction;
                // hasPendingBindings then stays true until executeBindings runs.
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
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
