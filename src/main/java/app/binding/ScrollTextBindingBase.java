/*
 * Abstract data binding holder exposing three text views and the NestedScrollView root of a
 * scrolling text layout. The constructor forwards the component, root and observed-field count to
 * ViewDataBinding and keeps the views as public fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollTextBindingBase extends ViewDataBinding {

    // views
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;

    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Arguments pair by position: text, animation, text, text, scroll view. ScrollTextBinding
     * fills them from slots 4, 3, 2, 1 and 0.
     */
    protected ScrollTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstText, com.airbnb.lottie.LottieAnimationView lottieView, android.widget.TextView secondText, android.widget.TextView thirdText, androidx.core.widget.NestedScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.scrollView = scrollView;
    }

}
