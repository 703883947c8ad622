/*
 * Binds the overdue payment screen: a linear layout root holding a toolbar, a scroll view, cards,
 * texts, icons and dividers, none with binding expressions. The constructor maps 26 views with ids
 * plus the root into an array and passes them to the base class in its parameter order. The root
 * itself is kept in a private field. After that the binding tracks one dirty bit between
 * invalidateAll and executeBindings, and setViewModel does nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.payment.overdue.ui.viewModel.OverduePaymentViewModel;

public class OverduePaymentBinding2 extends OverduePaymentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout from slot 0. The base constructor takes no parameter for it, so it is
     * held here.
     */
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so the 26 ids fill
        // slots 1 to 26.
        sparseIntArray.put(com.briretia.paylater.R.id.toolbar, 1);
        sparseIntArray.put(com.briretia.paylater.R.id.bottomCard, 2);
        sparseIntArray.put(com.briretia.paylater.R.id.contentFrame, 3);
        sparseIntArray.put(com.briretia.paylater.R.id.payButton, 4);
        sparseIntArray.put(com.briretia.paylater.R.id.scrollView, 5);
        sparseIntArray.put(com.briretia.paylater.R.id.topCard, 6);
        sparseIntArray.put(com.briretia.paylater.R.id.descriptionText, 7);
        sparseIntArray.put(com.briretia.paylater.R.id.valueText, 8);
        sparseIntArray.put(com.briretia.paylater.R.id.closeIcon, 9);
        sparseIntArray.put(com.briretia.paylater.R.id.statusText, 10);
        sparseIntArray.put(com.briretia.paylater.R.id.amountText, 11);
        sparseIntArray.put(com.briretia.paylater.R.id.divider1, 12);
        sparseIntArray.put(com.briretia.paylater.R.id.subtitleText, 13);
        sparseIntArray.put(com.briretia.paylater.R.id.titleText, 14);
        sparseIntArray.put(com.briretia.paylater.R.id.divider3, 15);
        sparseIntArray.put(com.briretia.paylater.R.id.headerLayout, 16);
        sparseIntArray.put(com.briretia.paylater.R.id.tagText, 17);
        sparseIntArray.put(com.briretia.paylater.R.id.labelText, 18);
        sparseIntArray.put(com.briretia.paylater.R.id.infoText, 19);
        sparseIntArray.put(com.briretia.paylater.R.id.infoValueText, 20);
        sparseIntArray.put(com.briretia.paylater.R.id.divider2, 21);
        sparseIntArray.put(com.briretia.paylater.R.id.bodyFrame, 22);
        sparseIntArray.put(com.briretia.paylater.R.id.footerText, 23);
        sparseIntArray.put(com.briretia.paylater.R.id.actionText, 24);
        sparseIntArray.put(com.briretia.paylater.R.id.leftIcon, 25);
        sparseIntArray.put(com.briretia.paylater.R.id.rightIcon, 26);
    }
    public OverduePaymentBinding2(DataBindingComponent bindingComponent, View root) {
        // 27 slots: the root plus the 26 views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private OverduePaymentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the pay button from slot
        // 4 comes first and the toolbar from slot 1 comes eleventh. Changing the id map above
        // requires matching indices here.
        super(bindingComponent, root, 0, (Button)bindings[4], (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[9], (View)bindings[3], (ImageView)bindings[26], (ImageView)bindings[25], (FrameLayout)bindings[22], (RelativeLayout)bindings[16], (NestedScrollView)bindings[5], (CustomizedToolbar)bindings[1], (TextView)bindings[14], (TextView)bindings[13], (TextView)bindings[11], (TextView)bindings[10], (AppCompatTextView)bindings[24], (TextView)bindings[23], (TextView)bindings[20], (TextView)bindings[19], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[18], (TextView)bindings[17], (View)bindings[12], (View)bindings[21], (View)bindings[15]);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clearing the tag removes the layout tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this class uses.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The body is empty: the view model is neither stored nor bound.
     */
    @Override
    public void setViewModel(OverduePaymentViewModel overduePaymentViewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so only the flag is cleared.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
