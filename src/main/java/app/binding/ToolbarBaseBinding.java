/*
 * Abstract data-binding base for a detail header with a toolbar. Its protected constructor accepts
 * the header, image, text, action and toolbar views and passes the binding component, root view
 * and local field count on to ViewDataBinding for subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    protected ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView amountSign
        , android.widget.FrameLayout detailHeaderView
        , android.widget.Button detailToolbarAction2
        , android.widget.LinearLayout detailToolbarCreateTimeLayout
        , android.widget.ImageView detailToolbarImage
        , android.widget.TextView detailToolbarNumber
        , android.widget.TextView detailToolbarStates
        , android.widget.LinearLayout header
        , android.widget.TextView headerTitle
        , android.widget.ImageView shareIcon
        , com.briretia.core.view.CustomizedToolbar toolbar
         ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
