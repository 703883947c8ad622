/*
 * Declares typed view references for an order summary layout, which the order details binding
 * includes, and leaves the binding pass to a concrete subclass. The constructor copies the views
 * it is given into public final fields by position.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briretia.paylater.moudle.order.ui.viewmodel.OrderDetailsViewModel;

public abstract class OrderSummaryBinding extends ViewDataBinding {
    public final LinearLayout detailsLayout;
    public final TextView discountText;
    public final TextView dueText;
    public final TextView feeText;
    public final LinearLayout footerLayout;
    public final TextView labelText;
    public final LinearLayout itemsLayout;
    public final TextView noteText;
    public final TextView subtitleText;
    public final TextView taxText;
    public final TextView titleText;
    public final TextView totalText;
    public final TextView valueText;

    /**
     * Mapping is positional. For example, the second LinearLayout argument becomes itemsLayout and
     * the fifth becomes footerLayout, so callers must keep this parameter order.
     */
    protected OrderSummaryBinding(Object obj, View view, int localFieldCount, TextView textView, TextView textView2, LinearLayout linearLayout, TextView textView3, TextView textView4, TextView textView5, ConstraintLayout constraintLayout, LinearLayout linearLayout2, TextView textView6, LinearLayout linearLayout3, TextView textView7, TextView textView8, LinearLayout linearLayout4, TextView textView9, TextView textView10, LinearLayout linearLayout5) {
        super(obj, view, localFieldCount);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.labelText = textView3;
        this.valueText = textView4;
        this.noteText = textView5;
        this.itemsLayout = linearLayout2;
        this.totalText = textView6;
        this.detailsLayout = linearLayout3;
        this.discountText = textView7;
        this.feeText = textView8;
        this.taxText = textView9;
        this.dueText = textView10;
        this.footerLayout = linearLayout5;
    }

    /**
     * OrderDetailsBinding2 calls this during a full rebind to pass its screen's view model down.
     */
    public abstract void setViewModel(OrderDetailsViewModel orderDetailsViewModel);
}
