/*
 * Abstract binding for the recycler_frame resource that exposes a RecyclerView and a FrameLayout.
 * The error placeholder view passed in is not stored. Both inflate methods end in inflateInternal
 * with R.layout.recycler_frame, and the three-argument form fills in DataBindingUtil.e() as the
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public abstract class RecyclerFrameBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final FrameLayout frameLayout;

  protected RecyclerFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, FrameLayout frameLayout, View errorPlaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.frameLayout = frameLayout;
  }

  public static RecyclerFrameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.e());
  }

  @Deprecated
  public static RecyclerFrameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the resource binds to any other type.
    return (RecyclerFrameBinding) ViewDataBinding.inflateInternal(inflater, com.briretia.paylater.R.layout.recycler_frame, root, attachToRoot, component);
  }
}
