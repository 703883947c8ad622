/*
 * Abstract holder for a sub-inspiration list screen. It keeps the list, its pull-to-refresh
 * container and four nested bindings for included layouts (header, load error, empty placeholder
 * and footer), plus the SubInspirationViewModel that a subclass's setViewModel stores. Every
 * constructor argument is kept.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.paylater.moudle.main.ui.viewModel.SubInspirationViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.briretia.core.databinding.LoadErrorBinding;

public abstract class SubInspirationBinding extends ViewDataBinding {

    public final ScrollButtonBinding headerBinding;

    public final LoadErrorBinding loadErrorBinding;

    public final RecyclerView recyclerView;

    public final ShimmerPlaceholderBindingBase emptyBinding;

    public final ShimmerLoadingBinding footerBinding;

    public final SmartRefreshLayout refreshLayout;

    /**
     * Null until setViewModel runs; read by the subclass while binding.
     */
    protected SubInspirationViewModel viewModel;

    protected SubInspirationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ScrollButtonBinding headerBinding, LoadErrorBinding loadErrorBinding,
        RecyclerView recyclerView, ShimmerPlaceholderBindingBase emptyBinding,
        ShimmerLoadingBinding footerBinding, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.loadErrorBinding = loadErrorBinding;
        this.recyclerView = recyclerView;
        this.emptyBinding = emptyBinding;
        this.footerBinding = footerBinding;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(SubInspirationViewModel viewModel);
}
