/*
 * Binds a ConstraintLayout-rooted screen and passes the mapped views to InspirationBinding. The
 * screen has a title block (layout, title and subtitle), a MagicIndicator tab strip, a divider and
 * a ViewPager. A single mapBindings pass fills 7 slots. The private constructor casts them in the
 * superclass's parameter order, records this binding on the root and requests a first rebind. No
 * observed fields are declared and executeBindings only clears the dirty state, so no view values
 * are written here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;


import com.briretia.paylater.moudle.main.ui.viewModel.InspirationViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class InspirationBinding2 extends InspirationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Slot 0 is the ConstraintLayout root itself, and these six ids fill slots 1 to 6, giving
        // the 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.titleLayout, 1);
        sViewsWithIds.put(com.briretia.paylater.R.id.headerTitle, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.headerSubtitle, 3);
        sViewsWithIds.put(com.briretia.paylater.R.id.magicIndicator, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.indicatorDivider, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.viewPager, 6);
    }

    private long mDirtyFlags = -1L;

    public InspirationBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private InspirationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, the
        // subtitle (slot 3) comes before the title (slot 2).
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (MagicIndicator) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (ViewPager) bindings[6]
        );
        // Clears the view's tag, then setRootTag stores this binding on root so the binding can be
        // found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 where the sibling bindings use 0x1. Only whether the value is nonzero
            // matters to hasPendingBindings and executeBindings.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void setViewModel(@Nullable InspirationViewModel ViewModel) {
    }

    /**
     * Resetting to 0 makes hasPendingBindings false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
