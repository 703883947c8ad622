/*
 * View binding for a shimmer card layout whose root is a ShimmerFrameLayout. The bind method finds
 * the card background and three placeholder views by id, and only the root is kept for getRoot.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;


public final class ShimmerCardBinding implements ViewBinding {

  private final ShimmerFrameLayout rootView;

  private ShimmerCardBinding(ShimmerFrameLayout rootView,
      CardView viewBg,
      ShimmerFrameLayout viewContainer,
      View viewIcon,
      View viewSubTitle,
      View viewTitle) {
    this.rootView = rootView;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup stores its id first, so on failure the message names the first view found missing,
   * checked in the order background, icon, subtitle, title.
   */
  public static ShimmerCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = com.briretia.paylater.R.id.viewBg;
      CardView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The container is the root cast, not a child lookup, so it is never missing but the root
      // must be a ShimmerFrameLayout.
      ShimmerFrameLayout viewContainer = (ShimmerFrameLayout) rootView;

      id = com.briretia.paylater.R.id.viewIcon;
      View viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      id = com.briretia.paylater.R.id.viewSubTitle;
      View viewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSubTitle == null) {
        break missingId;
      }

      id = com.briretia.paylater.R.id.viewTitle;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ShimmerCardBinding((ShimmerFrameLayout) rootView, viewBg, viewContainer, viewIcon,
          viewSubTitle, viewTitle);
    }
    // The message includes the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
