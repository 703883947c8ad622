/*
 * Abstract data-binding holder for a layout with a button, icon and title. Subclasses pass all
 * three views to the constructor, but only the button is kept, as the non-null actionButton field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    protected ActionButtonBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button actionButton,
            ImageView iconImage,
            TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

}
