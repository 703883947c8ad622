/*
 * Abstract binding for a payment result screen that holds public references to its views and two
 * included bindings, plus a view model variable that subclasses store through setViewModel. A
 * subclass maps the layout's views and passes them to the constructor, which assigns the final
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.paylater.moudle.payment.result.ui.viewModel.BasePaymentResultViewModel;

public abstract class PaymentResultBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView statusIcon;
    /**
     * Included layouts are held as bindings, not views, so their own views and variables are
     * reached through them.
     */
    @NonNull
    public final LabelsBindingBase includedHeader;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final NestedScrollView detailScroll;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextListBaseBinding includedFooter;
    // variables
    @Nullable
    protected BasePaymentResultViewModel viewModel;

    /**
     * Receives views in the layout's mapped order, which differs from field declaration order;
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots.
     */
    protected PaymentResultBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.FrameLayout rootFrame
        , @NonNull android.widget.Button actionButton
        , @NonNull android.widget.ImageView statusIcon
        , @NonNull LabelsBindingBase includedHeader
        , @NonNull TextListBaseBinding includedFooter
        , @NonNull android.widget.LinearLayout contentLayout
        , @NonNull android.widget.TextView titleText
        , @NonNull androidx.recyclerview.widget.RecyclerView resultList
        , @NonNull androidx.core.widget.NestedScrollView detailScroll
        , @NonNull android.widget.ImageView statusImage
        , @NonNull android.widget.FrameLayout statusActionContainer
        , @NonNull android.widget.TextView amountText
        , @NonNull AppCompatTextView statusText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.actionButton = actionButton;
        this.statusIcon = statusIcon;
        this.includedHeader = includedHeader;
        this.includedFooter = includedFooter;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.resultList = resultList;
        this.detailScroll = detailScroll;
        this.amountText = amountText;
        this.statusText = statusText;
    }
    /**
     * Callers set the model through this base type without knowing the concrete subclass; the
     * annotation allows null.
     */
    public abstract void setViewModel(@Nullable com.briretia.paylater.moudle.payment.result.ui.viewModel.BasePaymentResultViewModel ViewModel);
}
