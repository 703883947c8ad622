/*
 * Abstract binding for the recycler layout that exposes a nested header binding, a load-error
 * binding and a RecyclerView, with static inflate helpers. The three-argument inflate delegates to
 * the four-argument one, which inflates the layout_recycler resource through
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.core.databinding.LoadErrorBinding;


public abstract class RecyclerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollViewBinding headerLayout;

  @NonNull
  public final LoadErrorBinding refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollViewBinding headerLayout, LoadErrorBinding refreshLayout,
      RecyclerView recyclerView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component passed on is whatever DataBindingUtil.e() returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.e());
  }

  @NonNull
  @Deprecated
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if layout_recycler is bound to this class; attachToRoot is passed
    // through, so with true the inflated view is added to root.
    return (RecyclerLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.briretia.paylater.R.layout.layout_recycler, root, attachToRoot, component);
  }
}
