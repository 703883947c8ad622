/*
 * View binding for a layout whose root is a NestedScrollView holding a save button and an
 * animation view. The bind method looks up each child by id and builds the binding only when all
 * of them are found; otherwise it throws.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;


public final class ScrollButtonBinding implements ViewBinding {

  private final NestedScrollView rootView;

  public final Button saveButton;

  public final NestedScrollView scrollView;

  private ScrollButtonBinding(NestedScrollView rootView, Button saveButton,
      LottieAnimationView signatureLottie, NestedScrollView scrollView) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Ids are checked in order and id holds the one being looked up, so if saveButton is missing the
   * error names saveButton and signatureLottie is never searched.
   */
  public static ScrollButtonBinding bind(View rootView) {
    int id;
    missingId: {
      id = com.briretia.paylater.R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = com.briretia.paylater.R.id.signatureLottie;
      LottieAnimationView signatureLottie = ViewBindings.findChildViewById(rootView, id);
      if (signatureLottie == null) {
        break missingId;
      }

      // The scroll view field is the root itself, cast rather than looked up, so root must be a
      // NestedScrollView or the cast throws ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new ScrollButtonBinding((NestedScrollView) rootView, saveButton, signatureLottie,
          scrollView);
    }
    // Reached only when a lookup returned null; the resource name of the last id tried is put in
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
