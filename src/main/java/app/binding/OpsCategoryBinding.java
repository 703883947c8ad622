/*
 * Abstract binding for a category screen holding a RecyclerView list and a custom toolbar as
 * non-null public fields. The constructor stores both after the ViewDataBinding setup, and each
 * subclass must implement setViewModel to accept an OpsCategoryViewModel, which may be null.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.merchant.ui.viewModel.OpsCategoryViewModel;

public abstract class OpsCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final CustomizedToolbar toolbar;

  protected OpsCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryList, CustomizedToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryList = categoryList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable OpsCategoryViewModel viewModel);
}
