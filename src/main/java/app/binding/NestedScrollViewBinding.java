/*
 * Wraps a NestedScrollView layout for view binding. bind looks up the submit button and a message
 * text under the given view, throws if either is missing, and returns the wrapped result. Only the
 * submit button and the root scroll view are kept.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;


public final class NestedScrollViewBinding implements o2.a_2 {
   private final NestedScrollView rootView;
   public final Button submitButton;

   private NestedScrollViewBinding(NestedScrollView rootView, Button submitButton, NestedScrollView scrollView, TextView messageText) {
      this.rootView = rootView;
      this.submitButton = submitButton;
   }

   public static NestedScrollViewBinding bind(View view) {
      int id = com.briretia.paylater.R.id.submitButton;
      Button submitButton = (Button)o2.b_2.a(view, id);
      if (submitButton != null) {
         NestedScrollView scrollView = (NestedScrollView)view;
         id = com.briretia.paylater.R.id.scrollMessageText;
         TextView messageText = (TextView)o2.b_2.a(view, id);
         if (messageText != null) {
            return new NestedScrollViewBinding(scrollView, submitButton, scrollView, messageText);
         }
      }

      // id still holds the lookup that failed, so the message names the first missing view. For
      // example, it names submitButton if that view is absent, because the message text is then
      // never searched.
      NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      throw exception;
   }

   @Override
   public NestedScrollView getRoot() {
      return this.rootView;
   }
}
