/*
 * Abstract data-binding base for an order details screen. It exposes the action button, layouts,
 * title, subtitle, icon, price text, toolbar and an included OrderSummaryBinding as public final
 * fields, and holds an OrderDetailsViewModel for subclasses to bind.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.order.ui.viewmodel.OrderDetailsViewModel;

public abstract class OrderDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final OrderSummaryBinding includedBinding;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayoutCompat bottomLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CustomizedToolbar toolbar;
    @NonNull
    public final TextView priceText;
    /**
     * Nullable; it starts as null until a view model is stored.
     */
    @Nullable
    protected OrderDetailsViewModel orderDetailsViewModel;

    /**
     * Protected, so instances come only from subclasses. ViewDataBinding receives the binding
     * component, root and local field count first, and then the view arguments are stored in the
     * public fields of matching names.
     */
    protected OrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , LinearLayout containerLayout
        , OrderSummaryBinding includedBinding
        , ConstraintLayout tabLayout
        , TextView titleText
        , LinearLayoutCompat bottomLayout
        , ImageView iconImage
        , AppCompatTextView subtitleText
        , LinearLayout contentLayout
        , CustomizedToolbar toolbar
        , TextView priceText
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.includedBinding = includedBinding;
        this.titleText = titleText;
        this.bottomLayout = bottomLayout;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.priceText = priceText;
    }
}
