/*
 * Holds the views of the add-payment-method screen for data binding. The constructor receives
 * views that have already been located and keeps six of them in public final fields. The view
 * model lives in the protected paymentMethodViewModel field, and bindPaymentMethodViewModel is
 * left for a subclass to implement.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.core.view.ImproveInfoProgressIndicatorToolbar;
import com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel.BaseAddPaymentMethodViewModel;

public abstract class AddPaymentMethodBinding extends ViewDataBinding {
   public final LinearLayout formLayout;
   public final Button nextButton;
   public final ImproveInfoProgressIndicatorToolbar progressToolbar;
   protected BaseAddPaymentMethodViewModel paymentMethodViewModel;
   public final LayoutSwitchItemBinding stepIndicator;
   public final TextView titleText;
   public final CustomizedToolbar toolbar;

   /**
    * contentLayout and bottomLayout are taken but not stored, so callers can reach only formLayout
    * among the three LinearLayout arguments.
    */
   protected AddPaymentMethodBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, Button nextButton, ImproveInfoProgressIndicatorToolbar progressToolbar, LayoutSwitchItemBinding stepIndicator, LinearLayout contentLayout, LinearLayout formLayout, LinearLayout bottomLayout, CustomizedToolbar toolbar) {
      super(bindingComponent, root, localFieldCount);
      this.titleText = titleText;
      this.nextButton = nextButton;
      this.progressToolbar = progressToolbar;
      this.stepIndicator = stepIndicator;
      this.formLayout = formLayout;
      this.toolbar = toolbar;
   }

   public abstract void bindPaymentMethodViewModel(BaseAddPaymentMethodViewModel viewModel);
}
