/*
 * Exposes the Button of a layout that also holds a loading animation and two text views. A
 * subclass supplies all four views through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    protected LottieButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , LottieAnimationView loadingIcon
        , TextView loadingLabel
        , TextView loadingText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
