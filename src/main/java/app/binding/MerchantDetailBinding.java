/*
 * Abstract holder for the merchant detail screen's views. A subclass passes the full view set into
 * the constructor in one fixed order. The constructor keeps the banner, indicators, content
 * containers, groups, filter images, animation, frames, collapsing toolbar, tag container, texts
 * and views as public final fields. No variables are bound, so callers drive these views directly.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import co.lujun.androidtagview.TagContainerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.briretia.core.view.BoldLineIndicator;
import com.briretia.core.view.SimpleInterceptTouchBanner;
import com.briretia.paylater.widget.CollapsibleToolbar;
import com.google.android.material.internal.BaselineLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MerchantDetailBinding extends ViewDataBinding {

    public final SimpleInterceptTouchBanner bannerView;

    /**
     * The first of two BaselineLayout arguments; the second, layoutTwo, is not kept.
     */
    public final BaselineLayout layoutOne;

    public final BoldLineIndicator indicatorView;

    public final ConstraintLayout contentLayoutOne;

    public final ConstraintLayout contentLayoutTwo;

    public final ConstraintLayout contentLayoutThree;

    /**
     * ConstraintLayout Group helpers: setting a group's visibility applies to all the views it
     * references.
     */
    public final Group groupOne;

    public final Group groupTwo;

    /**
     * Only the two ImageFilterView arguments are kept; the four plain ImageView arguments passed
     * between them are not.
     */
    public final ImageFilterView imageFilterOne;

    public final ImageFilterView imageFilterTwo;

    public final LottieAnimationView animationView;

    public final FrameLayout frameOne;

    public final CollapsibleToolbar toolbar;

    public final FrameLayout frameTwo;

    public final MagicIndicator magicIndicator;

    public final TagContainerLayout tagContainer;

    /**
     * textOne to textSeven are the kept texts under their own argument names; textFirst, which
     * arrives between textTwo and textThree, is skipped.
     */
    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    public final TextView textFive;

    public final TextView textSix;

    public final TextView textSeven;

    /**
     * viewOne, viewTwo and viewThree are kept; viewFirst, viewSecond and viewFourth are not.
     */
    public final View viewOne;

    public final View viewTwo;

    public final View viewThree;

    protected MerchantDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SimpleInterceptTouchBanner bannerView, BaselineLayout layoutOne, BaselineLayout layoutTwo,
        BoldLineIndicator indicatorView, ConstraintLayout contentLayoutOne,
        ConstraintLayout contentLayoutTwo, ConstraintLayout contentLayoutThree, Group groupOne,
        Group groupTwo, ImageFilterView imageFilterOne, ImageView imageFirst, ImageView imageSecond,
        ImageView imageThird, ImageView imageFourth, ImageFilterView imageFilterTwo,
        LottieAnimationView animationView, LinearLayout linearLayout, FrameLayout frameOne,
        CollapsibleToolbar toolbar, FrameLayout frameTwo, MagicIndicator magicIndicator,
        TagContainerLayout tagContainer, TextView textOne, TextView textTwo, TextView textFirst,
        TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven,
        View viewOne, View viewTwo, View viewFirst, View viewThree, View viewSecond,
        View viewFourth) {
        // Each argument is stored under its own name except layoutTwo, the four ImageView
        // arguments, linearLayout, textFirst, viewFirst, viewSecond and viewFourth, which are not
        // kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.layoutOne = layoutOne;
        this.indicatorView = indicatorView;
        this.contentLayoutOne = contentLayoutOne;
        this.contentLayoutTwo = contentLayoutTwo;
        this.contentLayoutThree = contentLayoutThree;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.imageFilterOne = imageFilterOne;
        this.imageFilterTwo = imageFilterTwo;
        this.animationView = animationView;
        this.frameOne = frameOne;
        this.toolbar = toolbar;
        this.frameTwo = frameTwo;
        this.magicIndicator = magicIndicator;
        this.tagContainer = tagContainer;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
    }
}
