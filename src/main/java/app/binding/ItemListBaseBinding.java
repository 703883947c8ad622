/*
 * Abstract data binding base for a list screen that holds its root layout, toolbar, RecyclerView
 * and two text views as public final fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemListBaseBinding extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout rootLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat toolbar;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    /**
     * The view arguments are assigned in parameter order, so a subclass must pass each view in its
     * matching position.
     */
    protected ItemListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , androidx.appcompat.widget.LinearLayoutCompat toolbar
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
