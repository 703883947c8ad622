/*
 * Abstract binding base with no view fields. It only forwards the component, root and local field
 * count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {

  protected EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
                                            ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
