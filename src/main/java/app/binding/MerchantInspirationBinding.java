/*
 * Abstract data-binding base for a merchant-inspiration layout. It exposes a content container, a
 * RecyclerView inside a SmartRefreshLayout, and a CustomizedToolbar. A concrete subclass fills the
 * fields through the constructor and implements setViewModel to attach a
 * MerchantInspirationViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.inspiration.ui.viewModel.MerchantInspirationViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MerchantInspirationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final CustomizedToolbar toolbar;
    /**
     * Holds the model last passed to setViewModel. It is null before the first call or after null
     * is passed.
     */
    protected MerchantInspirationViewModel mViewModel;

    protected MerchantInspirationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , CustomizedToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable MerchantInspirationViewModel viewModel);

}
