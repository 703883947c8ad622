/*
 * Abstract data binding holder for a login screen, plus a LoginViewModel slot. It covers phone and
 * password input fields, remember and agree checkboxes with their texts, an eye icon and a login
 * button. The generated subclass passes eleven views in a fixed order. The constructor forwards
 * the component, root and observed-field count to ViewDataBinding, then assigns the views exposed
 * as public fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBindingBase extends ViewDataBinding {

    // views
    public final android.widget.CheckBox rememberBox;
    public final android.widget.TextView hintText;
    public final android.widget.CheckBox agreeBox;
    public final android.widget.TextView agreeText;
    public final android.widget.ImageView eyeIcon;
    public final android.widget.Button loginButton;

    public final com.briretia.moudle.credit.ui.AACField phoneField;
    public final com.briretia.moudle.credit.ui.AACField passwordField;
    // variables
    protected com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel mViewModel;

    /**
     * Pairing is by position only. The phone field is fifth and the password field last, and both
     * have the same type, so swapping them would compile and bind each input to the other's field.
     */
    protected LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox rememberBox, android.widget.TextView hintText, android.widget.CheckBox agreeBox, android.widget.TextView agreeText, com.briretia.moudle.credit.ui.AACField phoneField, android.widget.ImageView extraImage, android.widget.TextView extraText, android.widget.ImageView eyeIcon, android.widget.Button loginButton, android.widget.TextView extraText1, com.briretia.moudle.credit.ui.AACField passwordField
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rememberBox = rememberBox;
        this.hintText = hintText;
        this.agreeBox = agreeBox;
        this.agreeText = agreeText;
        this.phoneField = phoneField;
        this.eyeIcon = eyeIcon;
        this.loginButton = loginButton;
        this.passwordField = passwordField;
    }

    /**
     * Declared here so a screen can pass its LoginViewModel to any concrete binding. mViewModel is
     * the protected slot subclasses can read.
     */
    public abstract void setViewModel(@Nullable com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel ViewModel);

}
