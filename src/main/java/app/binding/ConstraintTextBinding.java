/*
 * Abstract data-binding base for a layout with header and content constraint layouts and title and
 * subtitle text views. Subclasses pass the looked-up views into the constructor, which forwards
 * the binding component, root and observed-field count to ViewDataBinding and keeps those four
 * views in final, non-null fields for callers to read.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  protected ConstraintTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badge, ConstraintLayout contentLayout, ConstraintLayout headerLayout,
      TextView subtitleView, View leftIconPanel, ImageView leftIconView, TextView titleView,
      ImageView titleIcon, TextView labelView, ImageView startIcon, ImageView endIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
