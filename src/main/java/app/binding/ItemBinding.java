/*
 * Abstract holder for a list item's views, keeping the root layout, one image and two texts as
 * public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView imageView;

    public final TextView titleText;

    public final TextView subtitleText;

    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageView imageFirst, ImageView imageSecond, TextView titleText,
        TextView subtitleText, TextView discountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        // imageView takes the second image argument; imageFirst and discountText are not kept.
        this.imageView = imageSecond;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
