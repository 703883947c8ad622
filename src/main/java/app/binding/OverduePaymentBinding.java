/*
 * Abstract data-binding base for an overdue-payment layout. It exposes a pay button, two
 * ConstraintLayout cards, a close icon, header and content containers, a NestedScrollView, and a
 * set of TextViews and divider views as final public fields. A concrete subclass locates every
 * view in the layout, passes all of them to the constructor in its declared order, and implements
 * setViewModel to attach an OverduePaymentViewModel. Code that drives the screen reads the views
 * only through these fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.payment.overdue.ui.viewModel.OverduePaymentViewModel;

public abstract class OverduePaymentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button payButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topCard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomCard;
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView amountText;
    /**
     * This is an AppCompatTextView rather than a plain TextView, so callers can use the AppCompat
     * text features on it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    @NonNull
    public final android.widget.TextView detailText1;
    @NonNull
    public final android.widget.TextView detailText2;
    @NonNull
    public final android.widget.TextView detailText3;
    @NonNull
    public final android.widget.TextView detailText5;
    @NonNull
    public final android.widget.TextView detailText6;
    @NonNull
    public final android.widget.TextView detailText7;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;

    /**
     * The constructor takes all 26 views positionally. A subclass must keep this exact order,
     * because adjacent parameters share types: a swap between two TextViews or two Views would
     * compile, but it would wire the wrong view into a field.
     */
    protected OverduePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button payButton
        , androidx.constraintlayout.widget.ConstraintLayout topCard
        , androidx.constraintlayout.widget.ConstraintLayout bottomCard
        , androidx.constraintlayout.widget.ConstraintLayout body
        , View divider1
        , android.widget.ImageView icon
        , android.widget.ImageView closeIcon
        , android.widget.FrameLayout contentFrame
        , android.widget.RelativeLayout headerLayout
        , androidx.core.widget.NestedScrollView scrollView
        , CustomizedToolbar toolbar
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView amountText
        , android.widget.TextView infoText
        , androidx.appcompat.widget.AppCompatTextView statusText
        , android.widget.TextView detailText1
        , android.widget.TextView detailText2
        , android.widget.TextView detailText3
        , android.widget.TextView detailText4
        , android.widget.TextView detailText5
        , android.widget.TextView detailText6
        , android.widget.TextView detailText7
        , View divider2
        , View divider3
        , View divider4
        ) {
        // The base constructor receives the binding component, the root view and the count of
        // observed local fields before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.payButton = payButton;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.closeIcon = closeIcon;
        this.contentFrame = contentFrame;
        this.headerLayout = headerLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.divider3 = divider3;
        this.divider4 = divider4;
    }
    public abstract void setViewModel(@Nullable OverduePaymentViewModel viewModel);

}
