/*
 * Abstract base for a binding that holds a recycler list, a nested skeleton binding, a nested
 * scroll-content binding and a view model reference. Subclasses pass in the list and the nested
 * bindings through the constructor and implement setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.paylater.moudle.inspiration.ui.viewModel.MerchantInspirationViewModel;

public abstract class MerchantInspirationBindingBase extends ViewDataBinding {

    protected MerchantInspirationViewModel mViewModel;

    public final AbstractActionScrollBinding rlContent;

    public final ShimmerCardBinding skeletonLayout;

    public final RecyclerView topContent;

    protected MerchantInspirationBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ShimmerCardBinding skeletonLayout, RecyclerView topContent, AbstractActionScrollBinding rlContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skeletonLayout = skeletonLayout;
        this.topContent = topContent;
        this.rlContent = rlContent;
    }

    public abstract void setViewModel(MerchantInspirationViewModel viewModel);
}
