/*
 * Abstract base that stores the four views of the action-buttons layout as public final fields, so
 * callers can reach them directly. A subclass supplies the views through the constructor, already
 * cast from the mapped binding array.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActionButtonsBindingBase extends ViewDataBinding {

    public final LottieAnimationView animationView;

    public final ImageButton iconButton;

    public final TextView labelText;

    public final Button primaryButton;

    /**
     * The local field count goes to ViewDataBinding, which sizes its list of observed fields from
     * it.
     */
    protected ActionButtonsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button primaryButton, ImageButton iconButton, LottieAnimationView animationView, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.iconButton = iconButton;
        this.animationView = animationView;
        this.labelText = labelText;
    }
}
