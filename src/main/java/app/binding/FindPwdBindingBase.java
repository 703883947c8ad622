/*
 * Abstract base for a binding with a PIN entry field, several title texts, a progress toolbar and
 * a root layout, plus a reference to its view model. The concrete subclass passes the mapped views
 * through the constructor and must implement setViewModel. The constructor stores each field from
 * the parameter named on the right of its assignment, so a parameter's name does not always match
 * the field it fills.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.ImproveInfoProgressIndicatorToolbar;
import com.briretia.paylater.moudle.login.ui.view.PinEntryEditText;
import com.briretia.paylater.moudle.paypassword.forget.FindPwdModel;

public abstract class FindPwdBindingBase extends ViewDataBinding {

    protected FindPwdModel mViewModel;

    public final PinEntryEditText pinInputView;

    public final ConstraintLayout rootLayout;

    public final TextView tvInputTitle;

    public final TextView tvPin;

    public final TextView tvSubTitle;

    public final TextView tvTitle;

    public final ImproveInfoProgressIndicatorToolbar wecredittoolbar2;

    protected FindPwdBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImproveInfoProgressIndicatorToolbar wecredittoolbar2, View tvSubTitle, TextView tvTitle, TextView tvInputTitle, TextView tvSubTitle1, PinEntryEditText pinInputView, TextView tvPin, TextView pinIncorrect, TextView tvPin1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.wecredittoolbar2 = wecredittoolbar2;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle1;
        this.pinInputView = pinInputView;
        this.tvPin = tvPin;
        this.tvInputTitle = tvPin1;
    }

    /**
     * Each concrete subclass decides how the model is stored and which views it refreshes.
     */
    public abstract void setViewModel(FindPwdModel viewModel);
}
