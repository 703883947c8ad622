/*
 * Abstract holder for the home page's views. A subclass passes in the whole set of views in one
 * fixed order, and the constructor keeps the containers, groups, images, animation, motion layout,
 * list, refresh widgets, banners and texts as public final fields. The class binds no variables
 * and does nothing beyond storing these references, so callers work with the views directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.briretia.core.view.SuperTextView;
import com.briretia.paylater.widget.HomePageRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomePageBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout bottomLayout;

    /**
     * Each Group is a ConstraintLayout helper: setting its visibility applies to all the views it
     * references, so these four let callers show or hide sets of views together.
     */
    public final Group groupA;

    public final Group groupB;

    public final Group groupC;

    public final Group groupD;

    /**
     * Kept as its own field, separate from refreshLayout, the SmartRefreshLayout pull-to-refresh
     * container.
     */
    public final HomePageRefreshHeader refreshHeader;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final ImageView imageFour;

    public final ImageView imageFive;

    public final LottieAnimationView lottieView;

    public final MotionLayout motionLayout;

    public final RecyclerView recyclerView;

    public final SuperTextView textBannerOne;

    public final SuperTextView textBannerTwo;

    public final SmartRefreshLayout refreshLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    public final TextView moreText;

    /**
     * Taken from the divider2 argument; divider1 is not kept.
     */
    public final View divider;

    protected HomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutThree, LinearLayout layoutFour, ConstraintLayout contentLayout,
        ConstraintLayout bottomLayout, Group groupA, Group groupB, Group groupC, Group groupD,
        HomePageRefreshHeader refreshHeader, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
        ImageView imageFour, ImageView imageFive, LottieAnimationView lottieView,
        MotionLayout motionLayout, RecyclerView recyclerView, ImageView imageSeven,
        ImageView imageEight, SuperTextView textBannerOne, SuperTextView textBannerTwo,
        SmartRefreshLayout refreshLayout, TextView titleText, TextView subtitleText,
        TextView footerText, TextView moreText, View divider1, View divider2) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored under its own name except layoutThree, layoutFour, imageSeven,
        // imageEight and divider1, which are not kept.
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.groupA = groupA;
        this.groupB = groupB;
        this.groupC = groupC;
        this.groupD = groupD;
        this.refreshHeader = refreshHeader;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.lottieView = lottieView;
        this.motionLayout = motionLayout;
        this.recyclerView = recyclerView;
        this.textBannerOne = textBannerOne;
        this.textBannerTwo = textBannerTwo;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.moreText = moreText;
        this.divider = divider2;
    }
}
