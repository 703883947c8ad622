/*
 * Binds a toolbar page layout without binding expressions: mapBindings fills six slots, with the
 * tagged root RelativeLayout at 0, the content LinearLayout at 1 and id-matched views at 2 to 5,
 * and passes them to ToolbarContainerBinding. The included switch item is wrapped in its own
 * binding here, and a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * 布局布局工具栏
 */
public class ToolbarLayoutBinding extends ToolbarContainerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 holds the root view of the included switch item layout, not a binding; the
        // constructor binds it separately.
        sViewsWithIds.put(com.briretia.paylater.R.id.switch_item, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.page_toolbar, 3);
        sViewsWithIds.put(com.briretia.paylater.R.id.toolbar_divider, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.bottom_button, 5);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ToolbarLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the switch item view is absent, slot 2 is null and the super class receives null in
        // place of a LayoutSwitchItemBinding.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[4]
            , bindings[2] != null ? LayoutSwitchItemBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (com.briretia.core.view.CustomizedToolbar) bindings[3]
            );
        // Slots 0 and 1 were found by binding tag, which is cleared for each after mapping;
        // setRootTag then links the root to this binding.
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used; it keeps hasPendingBindings true until executeBindings
                // resets it.
                mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
