/*
 * Abstract data binding holder combining two nested bindings, a header and an action bar view,
 * with a CustomizedToolbar. The constructor forwards the component, root and observed-field count
 * to ViewDataBinding and stores all three as public fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {

    // views
    public final HeaderBinding headerView;
    public final IncludeEmptyViewBinding actionBarView;
    public final com.briretia.core.view.CustomizedToolbar toolbar;

    /**
     * The nested bindings arrive already built, and this constructor only keeps references to
     * them.
     */
    protected ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderBinding headerView, IncludeEmptyViewBinding actionBarView, com.briretia.core.view.CustomizedToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.actionBarView = actionBarView;
        this.toolbar = toolbar;
    }

}
