/*
 * Abstract binding that exposes a progress include, a load-error placeholder include, a
 * RecyclerView, a SmartRefreshLayout and a toolbar as public fields. It also holds a
 * VisitHistoryViewModel in a protected field for subclasses. setViewModel is left abstract, so
 * each implementation decides how the model is stored and bound.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.merchant.ui.viewModel.VisitHistoryViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.briretia.core.databinding.LoadErrorBinding;

public abstract class VisitHistoryBinding extends ViewDataBinding {
  public final ProgressViewBinding includedLayout;
  public final LoadErrorBinding placeholderLayout;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;
  public final CustomizedToolbar toolbar;
  protected VisitHistoryViewModel viewModel;

  protected VisitHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressViewBinding includedLayout, LoadErrorBinding placeholderLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, CustomizedToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.placeholderLayout = placeholderLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(VisitHistoryViewModel viewModel);
}
