/*
 * Abstract data binding holder for a voucher list screen, plus a MyVoucherViewModel slot set
 * through setViewModel. It holds an action button, a RecyclerView, a SmartRefreshLayout and a
 * toolbar. The constructor forwards the component, root and observed-field count to
 * ViewDataBinding and keeps the four views as public fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class VoucherListBindingBase extends ViewDataBinding {

    // views
    public final android.widget.Button actionButton;
    public final com.briretia.core.view.CustomizedToolbar toolbar;

    public final androidx.recyclerview.widget.RecyclerView voucherList;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    protected com.briretia.paylater.moudle.promotion.ui.voucher.MyVoucherViewModel mViewModel;

    /**
     * Position matters: button, list, refresh layout, toolbar. The field declaration order
     * differs, so callers must follow this signature.
     */
    protected VoucherListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton, androidx.recyclerview.widget.RecyclerView voucherList, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.briretia.core.view.CustomizedToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.voucherList = voucherList;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Lets callers hand over the view model without knowing the concrete binding class. Null is
     * permitted by the annotation.
     */
    public abstract void setViewModel(@Nullable com.briretia.paylater.moudle.promotion.ui.voucher.MyVoucherViewModel ViewModel);

}
