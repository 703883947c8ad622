/*
 * Abstract data binding base for a layout with a title text view and a LinearLayout container,
 * both stored as public final fields in parameter order.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextListBaseBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView titleText;
    public final android.widget.LinearLayout container;

    protected TextListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
    }
}
