/*
 * View binding, with no variables or rebind pass, for a loading layout whose root is a
 * NestedScrollView holding a Lottie animation and a text view. bind checks that both children
 * exist, then returns an instance where getRoot and scrollView both refer to the root view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ProgressViewBinding implements ViewBinding {
  @NonNull
  private final androidx.core.widget.NestedScrollView rootView;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  private ProgressViewBinding(@NonNull androidx.core.widget.NestedScrollView rootView,
      @NonNull com.airbnb.lottie.LottieAnimationView loadingIcon,
      @NonNull TextView loadingText,
      @NonNull androidx.core.widget.NestedScrollView scrollView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public androidx.core.widget.NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of this labeled block therefore
    // leaves id set to the first view that was not found.
    missingId: {
      id = com.briretia.paylater.R.id.loadingIcon;
      com.airbnb.lottie.LottieAnimationView loadingIcon = (com.airbnb.lottie.LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = com.briretia.paylater.R.id.loadingText;
      TextView loadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another type throws
      // ClassCastException here.
      androidx.core.widget.NestedScrollView scrollView = (androidx.core.widget.NestedScrollView) rootView;

      return new ProgressViewBinding((androidx.core.widget.NestedScrollView) rootView, loadingIcon,
          loadingText, scrollView);
    }
    // Example: loadingIcon is found but loadingText is not, so id holds loadingText's id and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
