/*
 * Abstract data-binding base for a favorites screen. It holds the refresh layout, the included
 * header and error bindings, the list and the toolbar as public final fields, and leaves binding
 * of the FavoriteViewModel to subclasses through setFavoriteViewModel. The constructor passes the
 * component, root and local field count to ViewDataBinding and stores each view argument. The
 * includedErrorView argument becomes the errorBinding field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.favorites.FavoriteViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.briretia.core.databinding.LoadErrorBinding;

public abstract class FavoritesBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ScrollButtonLayoutBinding headerBinding;
    @NonNull
    public final LoadErrorBinding errorBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomizedToolbar toolbar;
    /**
     * Nullable; it stays null until a view model is stored.
     */
    @Nullable
    protected FavoriteViewModel favoriteViewModel;

    protected FavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        , ScrollButtonLayoutBinding headerBinding
        , LoadErrorBinding includedErrorView
        , RecyclerView recyclerView
        , CustomizedToolbar toolbar
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.headerBinding = headerBinding;
        this.errorBinding = includedErrorView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    public abstract void setFavoriteViewModel(@Nullable FavoriteViewModel FavoriteViewModel);
}
