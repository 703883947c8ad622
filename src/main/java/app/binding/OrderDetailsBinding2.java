/*
 * Binds an order details screen whose only dynamic part is an included order info layout. A full
 * rebind passes the screen's OrderDetailsViewModel down to that include, and the include's own
 * bindings run on every pass of this one. invalidateAll, hasPendingBindings and setLifecycleOwner
 * are also forwarded to the include, so the two behave as one binding.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.order.ui.viewmodel.OrderDetailsViewModel;


public class OrderDetailsBinding2 extends OrderDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Bit 1 is set when the include signals a change and bit 4 by invalidateAll. executeBindings
     * tests mask 6.
     */
    private long dirtyFlags;

    private final RelativeLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts = layouts;
        // There are twelve slots: 0 is the RelativeLayout root, 1 the container holding the
        // include, 2 the included binding, and 3 to 11 the id-mapped views.
        layouts.a(1, new String[]{"layout_order_info"}, new int[]{2}, new int[]{com.briretia.paylater.R.layout.n2});
        viewsWithIds.put(com.briretia.paylater.R.id.A9, 3);
        viewsWithIds.put(com.briretia.paylater.R.id.N6, 4);
        viewsWithIds.put(com.briretia.paylater.R.id.f7, 5);
        viewsWithIds.put(com.briretia.paylater.R.id.g7, 6);
        viewsWithIds.put(com.briretia.paylater.R.id.e7, 7);
        viewsWithIds.put(com.briretia.paylater.R.id.k7, 8);
        viewsWithIds.put(com.briretia.paylater.R.id.H2, 9);
        viewsWithIds.put(com.briretia.paylater.R.id.gb, 10);
        viewsWithIds.put(com.briretia.paylater.R.id.s0, 11);
    }

    public OrderDetailsBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, includedLayouts, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed, which matches the count of 1 passed to the
        // super constructor.
        if (localFieldId != 0) {
            return false;
        }
        return onDetailsChanged((OrderSummaryBinding) object, fieldId);
    }

    private OrderDetailsBinding2(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Views are picked by slot index, for example the Button from slot 11 and the toolbar from
        // slot 3. This order must match OrderDetailsBinding's parameters.
        super(dataBindingComponent, view, 1, (Button) views[11], (LinearLayout) views[9], (OrderSummaryBinding) views[2], (ConstraintLayout) views[4], (TextView) views[7], (LinearLayoutCompat) views[1], (ImageView) views[5], (AppCompatTextView) views[6], (LinearLayout) views[8], (CustomizedToolbar) views[3], (TextView) views[10]);
        this.dirtyFlags = -1L;
        setContainedBinding(this.orderInfoLayout);
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        this.orderInfoContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onDetailsChanged(OrderSummaryBinding orderSummaryBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.orderInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyBits;
        synchronized (this) {
            dirtyBits = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderDetailsViewModel orderDetailsViewModel = this.viewModel;
        // A full invalidate sets 4, so the view model, possibly null, is handed to the include.
        // When only the include changed, dirtyBits is 1, the mask misses and the include just
        // re-runs its own bindings.
        if ((dirtyBits & 6) != 0) {
            this.orderInfoLayout.setViewModel(orderDetailsViewModel);
        }
        ViewDataBinding.executeBindingsOn(this.orderInfoLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding.
        if (this.orderInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.orderInfoLayout.setLifecycleOwner(owner);
    }
}
