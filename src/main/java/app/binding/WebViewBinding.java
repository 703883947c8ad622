/*
 * Abstract data-binding holder for a web page screen: a toolbar header with navigation and menu
 * images, a DWebView, a progress bar, a loading view and an included error layout. The constructor
 * copies the layout's views into public non-null fields. A subclass implements setViewModel to
 * bind a WebViewModel through the bindable mViewModel field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briretia.paylater.widget.webview.ui.WebViewModel;

import wendu.dsbridge.DWebView;

public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final com.briretia.core.databinding.LoadErrorBinding errorLayout;
    @NonNull
    public final ImageView menuImage;
    @NonNull
    public final View loadingView;
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ConstraintLayout bottomBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View divider;
    @NonNull
    public final DWebView webView;
    @NonNull
    public final ImageView ivMerchantBrandLogo;
    @NonNull
    public final ImageView moreImage;

    @Bindable
    protected WebViewModel mViewModel;

    /**
     * Several fields take parameters with different names: headerLayout gets constraintRoot,
     * closeButton gets refreshImage, ivMerchantBrandLogo gets shareImage and bottomBar gets
     * contentLayout. Callers must therefore pass views by position, not by parameter name.
     */
    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintRoot, View loadingView, ImageView backImage, ImageView closeImage, ImageView refreshImage, TextView titleText, com.briretia.core.databinding.LoadErrorBinding errorLayout, ImageView menuImage, ImageView shareImage, ImageView moreImage, ProgressBar progressBar, Toolbar toolbar, View divider, DWebView webView, ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = constraintRoot;
        this.loadingView = loadingView;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.closeButton = refreshImage;
        this.titleText = titleText;
        this.errorLayout = errorLayout;
        this.menuImage = menuImage;
        this.ivMerchantBrandLogo = shareImage;
        this.moreImage = moreImage;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.divider = divider;
        this.webView = webView;
        this.bottomBar = contentLayout;
    }

    public abstract void setViewModel(WebViewModel model);

}
