/*
 * Holds the typed views of a promo banner layout for a concrete subclass, which maps the tree and
 * passes the views in by position.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PromoBannerBinding extends ViewDataBinding {

    public final Button actionButton;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * The Button, the ImageView and the first two TextViews go into the public fields in that
     * order.
     */
    protected PromoBannerBinding(Object obj, View view, int localFieldCount, Button button, ImageView imageView, TextView textView, TextView textView2, View view2, View view3) {
        super(obj, view, localFieldCount);
        this.actionButton = button;
        this.iconImage = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
