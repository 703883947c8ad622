/*
 * Abstract data-binding holder for a main screen that exposes the logo, banner and action button
 * and leaves attaching the view model to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel;

public abstract class MainBinding extends ViewDataBinding {

    public final ImageView logoImage;
    public final ImageView bannerImage;
    public final Button actionButton;

    /**
     * Only logoImage, bannerImage and actionButton are stored; the other texts, images and the
     * toolbar are accepted and dropped.
     */
    protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImage, AppCompatTextView titleText, ImageView iconImage, AppCompatTextView subtitleText, ImageView bannerImage, AppCompatTextView descriptionText, ImageView badgeImage, AppCompatTextView footerText, Button actionButton, ImageView closeImage, CustomizedToolbar toolbar, AppCompatTextView captionText, AppCompatTextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.bannerImage = bannerImage;
        this.actionButton = actionButton;
    }

    /**
     * Implemented by subclasses to attach the MainViewModel their bindings read.
     */
    public abstract void setViewModel(MainViewModel viewModel);

}
