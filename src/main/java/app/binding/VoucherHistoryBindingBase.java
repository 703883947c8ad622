/*
 * Base binding for the voucher history layout. It holds a RecyclerView, a SmartRefreshLayout and a
 * toolbar passed in by a subclass. It also has a protected VoucherHistoryViewModel field for
 * subclasses to store through their setViewModel implementation.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.promotion.ui.history.VoucherHistoryViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class VoucherHistoryBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final CustomizedToolbar toolbar;
    protected VoucherHistoryViewModel viewModel;

    protected VoucherHistoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, CustomizedToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(VoucherHistoryViewModel viewModel);
}
