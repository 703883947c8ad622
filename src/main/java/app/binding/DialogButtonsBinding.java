/*
 * Abstract data-binding base for a dialog layout with a title, a subtitle and a submit button. It
 * declares no variables, so a subclass only supplies those three views through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton, TextView titleText, TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}
