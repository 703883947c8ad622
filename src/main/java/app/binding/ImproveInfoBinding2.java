/*
 * Binds a layout with no included layouts, no variables and no observed fields. The constructor
 * maps the root and five id'd views, passes the five views to the superclass and keeps the root
 * privately. After that, the dirty flags only track whether the initial full bind is still
 * pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.briretia.core.view.ImproveInfoProgressIndicatorToolbar;

public class ImproveInfoBinding2 extends ImproveInfoBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.progressToolbar, 1);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.improveInfoTitle, 2);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.improveInfoContent, 3);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.improveInfoHint, 4);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.improveInfoFooter, 5);
    }
    private final ConstraintLayout mRootLayout;

    public ImproveInfoBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root and 1 to 5 come from VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private ImproveInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is watched, which is why onFieldChange only
        // returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (ImproveInfoProgressIndicatorToolbar) bindings[1]
            , (LinearLayout) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[2]
            );
        // The root is not a superclass field; it is held here only so that its mapping tag can be
        // cleared.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one bit this class sets, and it marks a full rebind.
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
        // With no expressions to evaluate, a pass only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
