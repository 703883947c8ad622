/*
 * Abstract holder for the edit-profile screen. A subclass passes the layout's views into the
 * constructor, which keeps nine of them as public final fields. The subclass also implements
 * setViewModel to store an EditProfileViewModel and bind the views from it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.moudle.credit.ui.AACField;
import com.briretia.paylater.moudle.me.edit.EditProfileViewModel;

public abstract class EditProfileBinding extends ViewDataBinding {

    public final Button submitButton;

    public final ConstraintLayout rootLayout;

    public final AACField aacField;

    public final TextView titleText;

    public final ImageView backImage;

    public final CustomizedToolbar toolbar;

    public final TextView hintText;

    public final TextView subtitleText;

    public final TextView footerText;

    /**
     * Null until setViewModel runs; the subclass reads it both while binding and when handling
     * clicks.
     */
    protected EditProfileViewModel viewModel;

    protected EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button newUserView, ConstraintLayout rootLayout, View divider, AACField aacField, TextView titleText,
        Guideline guideline, ImageView backImage, CustomizedToolbar toolbar, TextView hintText,
        TextView subtitleText, TextView footerText1, TextView footerText2, TextView footerText3) {
        super(_bindingComponent, _root, _localFieldCount);
        // The button arrives as newUserView and is exposed as submitButton.
        this.submitButton = newUserView;
        this.rootLayout = rootLayout;
        this.aacField = aacField;
        this.titleText = titleText;
        this.backImage = backImage;
        this.toolbar = toolbar;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
        // footerText takes the second of the three footer arguments; divider, guideline,
        // footerText1 and footerText3 are not kept.
        this.footerText = footerText2;
    }

    public abstract void setViewModel(EditProfileViewModel viewModel);
}
