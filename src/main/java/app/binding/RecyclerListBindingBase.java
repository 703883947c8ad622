/*
 * Abstract base for a list layout with a recycler view, an empty-state container and two included
 * bindings. It also provides static helpers that inflate that layout. inflate delegates to
 * inflateInternal, which inflates the layout through ViewDataBinding and casts the result to this
 * base type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public abstract class RecyclerListBindingBase extends ViewDataBinding {

    public final LinearLayout emptyContainer;

    public final com.briretia.core.databinding.LoadErrorBinding includeEmpty;

    public final NestedScrollViewBinding includeToolbar;

    public final RecyclerView recyclerView;

    protected RecyclerListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollViewBinding includeToolbar, LinearLayout emptyContainer, com.briretia.core.databinding.LoadErrorBinding includeEmpty, RecyclerView recyclerView, View header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        this.emptyContainer = emptyContainer;
        this.includeEmpty = includeEmpty;
        this.recyclerView = recyclerView;
    }

    public static RecyclerListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot is forwarded unchanged: when true the inflated view is added to root, and
        // when false root only supplies layout parameters.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.e());
    }

    @Deprecated
    public static RecyclerListBindingBase inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // com.briretia.paylater.R.layout.recyclerList must bind to a RecyclerListBindingBase subclass, or this cast
        // throws ClassCastException.
        return (RecyclerListBindingBase) ViewDataBinding.inflateInternal(inflater, com.briretia.paylater.R.layout.recyclerList, root, attachToRoot, component);
    }
}
