/*
 * Abstract holder for a card screen's views: a subclass passes every view of the layout into the
 * constructor in a fixed order, and five of them are kept as public final fields for callers to
 * use directly. No variables are bound here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briretia.core.view.CustomizedToolbar;

public abstract class CardBinding extends ViewDataBinding {

    public final TextView titleText;

    public final ConstraintLayout layoutOne;

    public final ConstraintLayout layoutTwo;

    public final ImageView imageView;

    public final TextView subtitleText;

    protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ConstraintLayout layoutOne, ConstraintLayout layoutTwo,
        ImageView backImage, ImageView helpIcon, LottieAnimationView scanButton, CustomizedToolbar toolbar, TextView cardInfoText, TextView cardNumberText,
        TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        // imageView comes from the backImage argument; helpIcon is not kept.
        this.imageView = backImage;
        // subtitleText comes from cardNumberText; scanButton, toolbar, cardInfoText and hintText
        // are not kept.
        this.subtitleText = cardNumberText;
    }
}
