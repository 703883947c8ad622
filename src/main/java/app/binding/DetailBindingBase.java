/*
 * Holds typed references to the views of a detail layout: images, text fields, a content layout
 * and a divider. Callers can set these views without looking them up by id. A subclass passes the
 * views in through the constructor, and each reference is final, fixed for the life of the
 * binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final ImageView logoImage;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView statusText;
    public final TextView idText;
    public final TextView noteText;
    public final LinearLayout contentLayout;
    public final View divider;

    /**
     * Each view is matched by position, so a subclass must pass its views in this exact parameter
     * order, which differs from the order of the fields above.
     */
    protected DetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, Guideline statusGuildLine, ImageView avatarImage, ImageView logoImage, LinearLayout transactionLayout, LinearLayout statusLayout, View divider, TextView nameText, TextView dateText, TextView amountText, TextView statusText, TextView idText, TextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        // contentLayout is filled from the statusLayout argument, so code that uses contentLayout
        // works on that view.
        this.contentLayout = statusLayout;
        this.divider = divider;
        this.nameText = nameText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.idText = idText;
        this.noteText = noteText;
    }
}
