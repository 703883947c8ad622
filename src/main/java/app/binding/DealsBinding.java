/*
 * Abstract data-binding base for a deals layout. It holds a FrameLayout, a RecyclerView and three
 * nested bindings for included layouts: a scroll header, a load-error view and a skeleton. A
 * concrete subclass maps the views, passes them to the constructor and implements setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.databinding.LoadErrorBinding;

import com.briretia.paylater.moudle.deals.ui.viewModel.DealsViewModel;

public abstract class DealsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout frameLayout;
    /**
     * This is a child binding, not a view, so its own views are reached through its fields.
     */
    @NonNull
    public final ScrollContentBinding headerBinding;
    @NonNull
    public final LoadErrorBinding refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final SkeletonBinding skeletonBinding;
    /**
     * Holds the model last handed to setViewModel. It is null until one is set, or after null is
     * passed.
     */
    protected DealsViewModel mViewModel;

    protected DealsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        , ScrollContentBinding headerBinding
        , LoadErrorBinding refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , SkeletonBinding skeletonBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.headerBinding = headerBinding;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.skeletonBinding = skeletonBinding;
    }
    public abstract void setViewModel(@Nullable DealsViewModel viewModel);

}
