/*
 * Abstract binding base for a layout with a submit button, an AACField and a loading animation. A
 * concrete subclass maps the inflated views and passes them through the constructor, which keeps
 * these three as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briretia.moudle.credit.ui.AACField;

public abstract class CreditFieldBinding extends ViewDataBinding {

    @NonNull
    public final Button mSubmitButton;

    @NonNull
    public final AACField mAacField;

    @NonNull
    public final LottieAnimationView mLoadingAnimation;

    protected CreditFieldBinding(Object dataBindingComponent, View root, int localFieldCount, Button submitButton, ConstraintLayout editContainer, AACField aacField, LottieAnimationView loadingAnimation) {
        super(dataBindingComponent, root, localFieldCount);
        mSubmitButton = submitButton;
        mAacField = aacField;
        mLoadingAnimation = loadingAnimation;
    }
}
