/*
 * Abstract binding for the linear_layout resource that exposes the inner LinearLayout and offers
 * static inflate helpers. The three-argument inflate supplies DataBindingUtil.e() as the component
 * and delegates to the four-argument form, which inflates through inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class LinearLayoutBinding extends ViewDataBinding {
  public final LinearLayout linearLayout;

  protected LinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }

  public static LinearLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.e());
  }

  @Deprecated
  public static LinearLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the resource's binding is not a LinearLayoutBinding.
    return (LinearLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.briretia.paylater.R.layout.linear_layout, root, attachToRoot, component);
  }
}
