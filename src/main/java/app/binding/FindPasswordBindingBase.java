/*
 * Abstract data binding holder for a password screen's submit button, progress toolbar and
 * password field, plus a FindPwdModel slot filled through setViewModel. The constructor forwards
 * the component, root and observed-field count to ViewDataBinding and keeps the three views as
 * public fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FindPasswordBindingBase extends ViewDataBinding {

    // views
    public final android.widget.Button submitButton;
    public final com.briretia.core.view.ImproveInfoProgressIndicatorToolbar toolbar;

    public final com.briretia.moudle.credit.ui.AACField passwordField;
    // variables
    protected com.briretia.paylater.moudle.paypassword.forget.FindPwdModel mViewModel;

    /**
     * Arguments pair with fields by position: button, then password field, then toolbar. This
     * differs from the field declaration order, so callers must follow this signature.
     */
    protected FindPasswordBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button submitButton, com.briretia.moudle.credit.ui.AACField passwordField, com.briretia.core.view.ImproveInfoProgressIndicatorToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.passwordField = passwordField;
        this.toolbar = toolbar;
    }

    /**
     * Lets callers hand over the model without knowing the concrete binding class. Null is
     * permitted by the annotation.
     */
    public abstract void setViewModel(@Nullable com.briretia.paylater.moudle.paypassword.forget.FindPwdModel ViewModel);

}
