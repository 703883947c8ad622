/*
 * View binding for a NestedScrollView layout holding an animation view, a message text and a
 * button. bind looks up each required child in turn. On the first missing one it leaves the
 * labelled block and throws with that view's resource name. When all three are found, the root is
 * cast and serves both as getRoot's value and as the public scrollView field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.airbnb.lottie.LottieAnimationView;

public final class ScrollButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final Button button;

  @NonNull
  public final NestedScrollView scrollView;

  private ScrollButtonLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull LottieAnimationView lottieView, @NonNull TextView text, @NonNull Button button,
      @NonNull NestedScrollView scrollView) {
    this.root = rootView;
    this.button = button;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ScrollButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared error path below. id always holds the id being
    // looked for at the moment of the break, so the message names the right view.
    missingId: {
      id = com.briretia.paylater.R.id.animationView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = com.briretia.paylater.R.id.messageText;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = com.briretia.paylater.R.id.messageButton;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a NestedScrollView. The same object becomes
      // both root and scrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new ScrollButtonLayoutBinding((NestedScrollView) rootView, lottieView, text, button,
          scrollView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
