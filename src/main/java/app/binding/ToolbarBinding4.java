/*
 * Abstract binding that exposes a button, a toolbar and one text view as public fields. Of the
 * three text views passed in, only the fifth argument, textView, is kept, and the animation is not
 * stored.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briretia.core.view.CustomizedToolbar;

public abstract class ToolbarBinding4 extends ViewDataBinding {
  public final Button button;
  public final CustomizedToolbar toolbar;
  public final TextView textView;

  protected ToolbarBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, LottieAnimationView animation, CustomizedToolbar toolbar, TextView text,
      TextView textView, TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.toolbar = toolbar;
    this.textView = textView;
  }
}
