/*
 * Abstract data-binding holder for a profile item layout that exposes every view passed to its
 * constructor, including three nested bindings of included layouts.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.briretia.core.databinding.LoadErrorBinding;

public abstract class ProfileItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    /**
     * headerView, infoView and footerView are bindings rather than views, so their inner views are
     * reached through them.
     */
    public final LoadErrorBinding headerView;
    public final HomePageBinding infoView;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LottieAnimationView animationView;
    public final RelativeLayout badgeLayout;
    public final ShimmerPlaceholderBinding footerView;

    /**
     * Each argument after the field count is stored unchanged in the field of the same name.
     */
    protected ProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, LoadErrorBinding headerView, HomePageBinding infoView, ImageView leftIcon, ImageView rightIcon, LottieAnimationView animationView, RelativeLayout badgeLayout, ShimmerPlaceholderBinding footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.infoView = infoView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.animationView = animationView;
        this.badgeLayout = badgeLayout;
        this.footerView = footerView;
    }
}
