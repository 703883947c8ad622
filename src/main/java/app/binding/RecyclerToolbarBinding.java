/*
 * Abstract base that exposes the RecyclerView of a toolbar-and-list layout; ToolbarListBinding
 * maps both views and passes them in, and the observable local field count goes straight to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * recycler列表
 */
public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected RecyclerToolbarBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
        , @NonNull com.briretia.core.view.CustomizedToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
