/*
 * Declares the view references of a payment-confirmation layout, including included sub-layouts
 * exposed as their own binding objects, along with a protected ConfirmPaymentViewModel slot. A
 * concrete subclass locates the views, passes them to the constructor in the declared parameter
 * order, and implements setViewModel. Callers reach the views only through these final fields.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.core.view.GradientScaleLoadingButton;
import com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentViewModel;
import com.briretia.paylater.moudle.payment.widget.TenorLayout;

import com.briretia.core.databinding.LoadErrorBinding;
import com.briretia.core.databinding.LoadErrorBinding;

public abstract class ConfirmPaymentBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final GradientScaleLoadingButton submitButton;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView amountText;
    /**
     * infoView and summaryView are bindings of included layouts of the same LoadErrorBinding type,
     * so each gives access to its own copy of that sub-layout.
     */
    @NonNull
    public final LoadErrorBinding infoView;
    @NonNull
    public final LoadErrorBinding summaryView;
    @NonNull
    public final ImageView logoImage;
    /**
     * methodView, feeView and tipView are also nested bindings of included layouts, not plain
     * views.
     */
    @NonNull
    public final ProgressContentBinding methodView;
    @NonNull
    public final ConstraintTextBinding feeView;
    @NonNull
    public final LinearLayout tenorContainer;
    @NonNull
    public final LinearLayout detailContainer;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final AppCompatTextView noticeText;
    @NonNull
    public final FrameLayout startFrame;
    @NonNull
    public final FrameLayout endFrame;
    @NonNull
    public final TextView dueText;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final GradientScaleLoadingButton payButton;
    @NonNull
    public final BaseShimmerBinding tipView;
    @NonNull
    public final TenorLayout tenorLayout;
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final CustomizedToolbar toolbar;
    @NonNull
    public final AppCompatTextView backText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView statusText;
    /**
     * Holds the view model for the subclass. Only the subclass's setViewModel is expected to write
     * it.
     */
    protected ConfirmPaymentViewModel mViewModel;

    /**
     * Arguments arrive in a fixed positional order that the subclass must match exactly, and
     * several pairs share a type, so a swapped argument would still compile.
     */
    protected ConfirmPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout headerLayout
        , TextView titleText
        , GradientScaleLoadingButton submitButton
        , LinearLayout stubLayout
        , LinearLayout footerLayout
        , TextView amountText
        , LoadErrorBinding infoView
        , LoadErrorBinding summaryView
        , ImageView logoImage
        , ProgressContentBinding methodView
        , ConstraintTextBinding feeView
        , LinearLayout tenorLayout
        , LinearLayout detailContainer
        , ImageView arrowImage
        , AppCompatTextView noticeText
        , FrameLayout startFrame
        , FrameLayout endFrame
        , TextView dueText
        , RelativeLayout bottomLayout
        , GradientScaleLoadingButton payButton
        , BaseShimmerBinding shimmerView
        , TenorLayout tenorContainer
        , CheckBox agreeCheckBox
        , TextView feeText
        , CustomizedToolbar toolbar
        , AppCompatTextView backText
        , TextView totalText
        , TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.footerLayout = footerLayout;
        this.amountText = amountText;
        this.infoView = infoView;
        this.summaryView = summaryView;
        this.logoImage = logoImage;
        this.methodView = methodView;
        this.feeView = feeView;
        // The field tenorContainer is taken from the parameter named tenorLayout, and the field
        // tenorLayout from tenorContainer. The field types, LinearLayout and TenorLayout, follow
        // that crossing.
        this.tenorContainer = tenorLayout;
        this.detailContainer = detailContainer;
        this.arrowImage = arrowImage;
        this.noticeText = noticeText;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.dueText = dueText;
        this.bottomLayout = bottomLayout;
        this.payButton = payButton;
        // The public field tipView is filled from the parameter named shimmerView.
        this.tipView = shimmerView;
        this.tenorLayout = tenorContainer;
        this.agreeCheckBox = agreeCheckBox;
        this.feeText = feeText;
        this.toolbar = toolbar;
        this.backText = backText;
        this.totalText = totalText;
        this.statusText = statusText;
    }
    /**
     * Subclasses store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ConfirmPaymentViewModel viewModel);
}
