/*
 * Holds the views of the pre-confirm payment layout for data binding. It exposes twelve of the
 * eighteen views its constructor receives as public final fields and keeps a
 * PreConfirmPaymentViewModel in a protected field. The bottom layout, scroll container, scroll
 * view, header image, bottom text and notice text are accepted but not kept. PaymentConfirmBinding
 * implements setViewModel by storing the model and requesting a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.core.view.GradientScaleLoadingButton;
import com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentViewModel;

public abstract class PreConfirmPaymentBinding extends ViewDataBinding {
   public final LinearLayout amountLayout;
   public final TextView amountText;
   public final AppCompatTextView amountTitleText;
   public final LinearLayout contentLayout;
   public final GradientScaleLoadingButton confirmButton;
   public final FrameLayout contentFrame;
   public final TextView descriptionText;
   public final ImageView dialogIcon;
   public final AppCompatTextView feeText;
   public final ImageView logoImage;
   public final TextView titleText;
   public final CustomizedToolbar toolbar;
   protected PreConfirmPaymentViewModel viewModel;

   /**
    * Subclasses pass views by position. A swap between two parameters of the same type, such as
    * titleText and descriptionText, would still compile but would attach the wrong view.
    */
   protected PreConfirmPaymentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout amountLayout, ConstraintLayout bottomLayout, GradientScaleLoadingButton confirmButton, LinearLayout scrollContainer, ScrollView scrollView, ImageView headerImage, ImageView logoImage, LinearLayout contentLayout, ImageView dialogIcon, AppCompatTextView amountTitleText, TextView titleText, FrameLayout contentFrame, CustomizedToolbar toolbar, TextView bottomText, TextView descriptionText, AppCompatTextView feeText, TextView amountText, TextView noticeText) {
      super(bindingComponent, root, localFieldCount);
      this.amountLayout = amountLayout;
      this.confirmButton = confirmButton;
      this.logoImage = logoImage;
      this.contentLayout = contentLayout;
      this.dialogIcon = dialogIcon;
      this.amountTitleText = amountTitleText;
      this.titleText = titleText;
      this.contentFrame = contentFrame;
      this.toolbar = toolbar;
      this.descriptionText = descriptionText;
      this.feeText = feeText;
      this.amountText = amountText;
   }

   public abstract void setViewModel(PreConfirmPaymentViewModel viewModel);
}
