/*
 * Base binding for a payment-code screen. It keeps final references to its icons, the amount and
 * hint texts, container layouts, divider, close button and toolbar, plus four fields typed as
 * other binding classes for nested sections. A subclass fills all of them through the constructor
 * and implements setViewModel. The protected viewModel field is there for the subclass to store
 * the current PaymentCodeViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.scan.vm.PaymentCodeViewModel;

public abstract class PaymentCodeBindingBase extends ViewDataBinding {
    public final ImageView scanIcon;
    public final TextView amountText;
    public final TextView hintText;
    public final LottieButtonBinding cameraView;
    public final LinearLayout container;
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final ImageView closeButton;
    public final AbstractSummaryBinding codeView;
    public final ButtonImageTextBinding toggleButton;
    public final ShimmerBinding cardView;
    public final CustomizedToolbar toolbar;
    protected PaymentCodeViewModel viewModel;

    /**
     * Every reference is taken by position, so the subclass call must match this list exactly.
     * Swapping two views of the same type would still compile but bind the wrong widget.
     */
    protected PaymentCodeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView scanIcon, TextView amountText, TextView hintText, View layout, LottieButtonBinding cameraView, LinearLayout container, ConstraintLayout rootLayout, View divider, ImageView closeButton, AbstractSummaryBinding codeView, ButtonImageTextBinding toggleButton, ShimmerBinding cardView, CustomizedToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanIcon = scanIcon;
        this.amountText = amountText;
        this.hintText = hintText;
        this.cameraView = cameraView;
        this.container = container;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.closeButton = closeButton;
        this.codeView = codeView;
        this.toggleButton = toggleButton;
        this.cardView = cardView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(PaymentCodeViewModel viewModel);
}
