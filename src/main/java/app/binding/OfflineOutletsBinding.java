/*
 * Abstract holder for the offline-outlets screen. It keeps the included load-error layout's
 * binding, the outlet list and its refresh container, plus the OfflineOutletsViewModel that a
 * subclass's setViewModel stores and binds from. The toolbar argument is not kept.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.merchant.ui.viewModel.OfflineOutletsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.briretia.core.databinding.LoadErrorBinding;

public abstract class OfflineOutletsBinding extends ViewDataBinding {

    /**
     * Binding of an included layout; the subclass forwards the lifecycle owner, invalidation,
     * pending checks and execution to it.
     */
    public final LoadErrorBinding loadErrorBinding;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    /**
     * Null until setViewModel runs; read by the subclass while binding.
     */
    protected OfflineOutletsViewModel viewModel;

    protected OfflineOutletsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadErrorBinding loadErrorBinding, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
        CustomizedToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadErrorBinding = loadErrorBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(OfflineOutletsViewModel viewModel);
}
