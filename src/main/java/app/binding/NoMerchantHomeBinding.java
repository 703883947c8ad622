/*
 * Declares the view references of a home-screen layout, including a SmartRefreshLayout, a Lottie
 * loading animation and an included LoadErrorBinding. A subclass locates the views, passes them to
 * the constructor in its fixed parameter order and implements setViewModel for a
 * NoMerchantHomeViewModel. Each public field is set once in the constructor from the parameter of
 * the same name, and cannot be reassigned afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briretia.paylater.moudle.main.ui.viewModel.NoMerchantHomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.briretia.core.databinding.LoadErrorBinding;

public abstract class NoMerchantHomeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * titleView is the binding of an included layout, so its own views are reached through it.
     */
    @NonNull
    public final LoadErrorBinding titleView;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView infoImage;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RelativeLayout listLayout;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final ConstraintLayout cardLayout;
    /**
     * The pull-to-refresh container from the SmartRefreshLayout library.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatTextView welcomeText;
    @NonNull
    public final TextView nameText;

    /**
     * Many parameters share the AppCompatTextView or ImageView type, so the subclass must keep the
     * exact positional order, or views land in the wrong fields without a compile error.
     */
    protected NoMerchantHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyImage
        , AppCompatTextView titleText
        , ImageView subTitileImage
        , AppCompatTextView subTitleText
        , ImageView subLeftImage
        , AppCompatTextView subLeftText
        , ImageView subRightImage
        , AppCompatTextView subRightText
        , RelativeLayout rootLayout
        , LoadErrorBinding titleView
        , Button retryButton
        , AppCompatTextView tearText
        , AppCompatTextView totalText
        , AppCompatTextView totalValueText
        , AppCompatTextView tearValue
        , ImageView bannerImage
        , ImageView leftTopImage
        , ImageView leftImage
        , ImageView iconImage
        , ImageView infoImage
        , ImageView rightImage
        , LottieAnimationView loadingAnimation
        , ImageView bottomImage
        , ConstraintLayout contentLayout
        , RelativeLayout listLayout
        , LinearLayout toolbarLayout
        , ConstraintLayout cardLayout
        , SmartRefreshLayout refreshLayout
        , AppCompatTextView titleTextView
        , AppCompatTextView tearTextView
        , AppCompatTextView welcomeText
        , TextView welcomeTwoText
        , TextView nameText
        , AppCompatTextView totalTextView
        , AppCompatTextView totalValueTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.retryButton = retryButton;
        this.bannerImage = bannerImage;
        this.iconImage = iconImage;
        this.infoImage = infoImage;
        this.loadingAnimation = loadingAnimation;
        this.contentLayout = contentLayout;
        this.listLayout = listLayout;
        this.toolbarLayout = toolbarLayout;
        this.cardLayout = cardLayout;
        this.refreshLayout = refreshLayout;
        this.welcomeText = welcomeText;
        this.nameText = nameText;
    }
    /**
     * Subclasses decide how the model is stored and when views refresh.
     */
    public abstract void setViewModel(@Nullable NoMerchantHomeViewModel viewModel);
}
