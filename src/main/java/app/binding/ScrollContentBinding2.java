/*
 * View binding for a NestedScrollView layout with an empty-state animation, text and title. The
 * static inflate method binds a view that is already inflated: it looks up the three required
 * children by id and, if any is absent, fails with that id's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;

import o2.ViewBinding;
import o2.ViewBindings;

public final class ScrollContentBinding2 implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView scrollRoot;

  private ScrollContentBinding2(@NonNull NestedScrollView rootView,
      @NonNull LottieAnimationView emptyLottie, @NonNull TextView emptyText,
      @NonNull TextView title, @NonNull NestedScrollView scrollRootView) {
    this.rootView = rootView;
    this.scrollRoot = scrollRootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollContentBinding2 inflate(@NonNull View view) {
    int id;
    // The labeled block exits at the first missing child with id still set to that child's id. For
    // example, a missing emptyText leaves id at R.id.emptyText for the message below.
    missingId: {
      id = com.briretia.paylater.R.id.emptyLottie;
      LottieAnimationView emptyLottie = (LottieAnimationView)ViewBindings.findChildViewById(view, id);
      if (emptyLottie == null) {
        break missingId;
      }

      id = com.briretia.paylater.R.id.emptyText;
      TextView emptyText = (TextView)ViewBindings.findChildViewById(view, id);
      if (emptyText == null) {
        break missingId;
      }

      id = com.briretia.paylater.R.id.emptyTitle;
      TextView title = (TextView)ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      // The passed view itself becomes the root, so rootView and scrollRoot refer to the same
      // object. A view of any other type throws ClassCastException.
      NestedScrollView scrollRootView = (NestedScrollView) view;

      return new ScrollContentBinding2((NestedScrollView) view, emptyLottie, emptyText, title,
          scrollRootView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
