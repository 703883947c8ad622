/*
 * Abstract data-binding base for a toolbar layout. It exposes the container, a CustomizedToolbar
 * and five TextViews as final public fields, so callers can reach these views without looking them
 * up. A concrete subclass locates the views and passes them to the constructor in its parameter
 * order.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;

public abstract class CustomToolbarBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final CustomizedToolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView detailText;

    /**
     * Arguments are positional, so a subclass must pass views in exactly this order. Each field is
     * assigned once here and never changes afterwards.
     */
    protected CustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , CustomizedToolbar toolbar
        , TextView actionText
        , TextView footerText
        , TextView hintText
        , TextView subtitleText
        , TextView titleText
        , TextView detailText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.hintText = hintText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.detailText = detailText;
    }

}
