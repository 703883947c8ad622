/*
 * Declares a form layout with a toolbar, content and footer sections, a button and several text
 * views. A subclass passes ten views in a fixed order, and the constructor keeps five of them as
 * public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;

public abstract class ToolbarFormBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView actionText;

    protected ToolbarFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , ImageView imageView
        , ImageView footerIcon
        , LinearLayout footerLayout
        , LinearLayout contentLayout
        , CustomizedToolbar headerToolbar
        , TextView titleText
        , TextView subtitleText
        , TextView hintText
        , TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        // The public imageView field takes the footerIcon argument, not the imageView parameter.
        this.imageView = footerIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
