/*
 * Abstract binding exposing a RecyclerView, with static factories that inflate the recycler list
 * layout through the data binding library and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


/**
 * recycler列表
 */
public abstract class ListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    protected ListBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
        , @NonNull View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component, which is null unless one was set.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library picks the binding class registered for layout_recycler_list; the cast
        // assumes that class extends ListBinding and throws ClassCastException otherwise.
        return (ListBinding)ViewDataBinding.inflateInternal(inflater, com.briretia.paylater.R.layout.layout_recycler_list, root, attachToRoot, component);
    }
}
