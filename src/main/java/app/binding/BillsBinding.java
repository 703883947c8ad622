/*
 * Holds the views of a bills list screen for data binding: a RecyclerView inside a
 * SmartRefreshLayout, an empty-state layout, an included error layout and an included app bar
 * binding. The constructor stores eight of the views passed in; topSpace, dividerView and
 * headerText are accepted but not kept. The bills view model sits in a protected field and is
 * bound through the abstract bindBillsViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.paylater.moudle.main.ui.viewModel.BillsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.briretia.core.databinding.LoadErrorBinding;

public abstract class BillsBinding extends ViewDataBinding {
   public final RecyclerView billsList;
   public final Space bottomSpace;
   public final LinearLayout emptyLayout;
   protected BillsViewModel billsViewModel;
   public final LoadErrorBinding errorLayout;
   public final SmartRefreshLayout refreshLayout;
   public final ConstraintLayout rootLayout;
   public final Button summaryButton;
   /**
    * Included layouts such as this toolbar and errorLayout are held as their own binding objects
    * rather than as plain views, so their children are reached through those objects.
    */
   public final AppBarBinding2 toolbar;

   protected BillsBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, RecyclerView billsList, Button summaryButton, AppBarBinding2 toolbar, LoadErrorBinding errorLayout, Space topSpace, LinearLayout emptyLayout, Space bottomSpace, View dividerView, SmartRefreshLayout refreshLayout, TextView headerText) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.billsList = billsList;
      this.summaryButton = summaryButton;
      this.toolbar = toolbar;
      this.errorLayout = errorLayout;
      this.emptyLayout = emptyLayout;
      this.bottomSpace = bottomSpace;
      this.refreshLayout = refreshLayout;
   }

   public abstract void bindBillsViewModel(BillsViewModel viewModel);
}
