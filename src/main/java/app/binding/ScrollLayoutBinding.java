/*
 * View binding for a NestedScrollView whose required child is a LinearLayout content container.
 * bind finds that child by id and builds the binding around the cast root. If the child is absent,
 * it throws a NullPointerException naming the missing id. CollapsingToolbarBinding uses it for its
 * scroll content slot.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ScrollLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final LinearLayout contentLayout;

  private ScrollLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout contentLayout) {
    this.root = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ScrollLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.briretia.paylater.R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a NestedScrollView.
      return new ScrollLayoutBinding((NestedScrollView) rootView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
