/*
 * Holds the views of a verification-code screen for data binding: a toolbar, title texts, a PIN
 * entry field, a resend text and a countdown text. It carries two view models, LoginViewModel and
 * VerifyViewModel. Each sits in its own protected field with its own abstract bind method, so a
 * subclass can bind both.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.login.ui.view.PinEntryEditText;
import com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel;
import com.briretia.paylater.moudle.login.ui.viewmodel.VerifyViewModel;

public abstract class LoginVerifyBinding extends ViewDataBinding {
   public final PinEntryEditText verifyCodeInputLayout;
   public final ConstraintLayout clSendCode;
   public final TextView verifyCodeResend;
   public final CustomizedToolbar toolbar;
   public final TextView subtitleText;
   protected LoginViewModel loginViewModel;
   public final TextView timerText;
   public final TextView titleText;
   protected VerifyViewModel verifyViewModel;

   protected LoginVerifyBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, View dividerView, CustomizedToolbar toolbar, TextView titleText, TextView descriptionText, TextView subtitleText, PinEntryEditText pinEntry, TextView resendText, TextView errorText, TextView hintText, TextView timerText) {
      super(bindingComponent, root, localFieldCount);
      // The rootLayout argument is stored under the name clSendCode, so code using clSendCode gets
      // the root ConstraintLayout passed in. dividerView, descriptionText, errorText and hintText
      // are not kept.
      this.clSendCode = rootLayout;
      this.toolbar = toolbar;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.verifyCodeInputLayout = pinEntry;
      this.verifyCodeResend = resendText;
      this.timerText = timerText;
   }

   public abstract void bindLoginViewModel(LoginViewModel viewModel);

   public abstract void bindVerifyViewModel(VerifyViewModel viewModel);
}
