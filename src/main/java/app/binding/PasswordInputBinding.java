/*
 * Abstract binding that exposes three ItemPassword views and a toolbar as public fields. The
 * constructor stores item0, item1 and item2 as passwordFirst, passwordSecond and passwordThird, in
 * that order.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.widget.ItemPassword;

public abstract class PasswordInputBinding extends ViewDataBinding {
  public final ItemPassword passwordFirst;
  public final ItemPassword passwordSecond;
  public final ItemPassword passwordThird;
  public final CustomizedToolbar toolbar;

  protected PasswordInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ItemPassword item0, ItemPassword item1, ItemPassword item2, CustomizedToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordFirst = item0;
    this.passwordSecond = item1;
    this.passwordThird = item2;
    this.toolbar = toolbar;
  }

}
