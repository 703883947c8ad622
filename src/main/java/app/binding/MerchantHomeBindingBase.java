/*
 * Abstract base that holds public handles to the views and the two nested bindings of the screen
 * layout. The subclass passes every entry already cast from the mapped binding array. Nested
 * bindings are exposed as binding objects, so callers reach their inner views through those
 * bindings.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.briretia.paylater.widget.EmptyRefreshHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MerchantHomeBindingBase extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final Button btnClaim;

    public final ImageFilterView ivBanner;

    public final ImageView ivClose;

    public final LottieAnimationView lavLoading;

    public final LinearLayout llBottom;

    public final LinearLayout llLeft;

    public final LoadingCardBinding skeletonLayout;

    public final NestedScrollView svShare;

    public final ConstraintLayout toolbar;

    public final MerchantDetailBinding topContent1;

    public final ConstraintLayout topContent2;

    public final SmartRefreshLayout topContent3;

    public final ViewPager vpBanner;

    /**
     * Parameter names do not always match the fields they fill. toolbar, topContent2, topContent3
     * and topContent1 take the values shown in the assignments below, so check these lines before
     * changing the caller's argument order.
     */
    protected MerchantHomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, Button btnClaim, ConstraintLayout toolbar, CoordinatorLayout topContent, ConstraintLayout topContent2, ImageFilterView ivBanner, ImageView ivClose, LottieAnimationView lavLoading, LoadingCardBinding skeletonLayout, LinearLayout llBottom, LinearLayout llLeft, NestedScrollView svShare, EmptyRefreshHeader topContent3, SmartRefreshLayout topContent12, MerchantDetailBinding topContent13, ViewPager vpBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnClaim = btnClaim;
        this.toolbar = toolbar;
        this.topContent2 = topContent2;
        this.ivBanner = ivBanner;
        this.ivClose = ivClose;
        this.lavLoading = lavLoading;
        this.skeletonLayout = skeletonLayout;
        this.llBottom = llBottom;
        this.llLeft = llLeft;
        this.svShare = svShare;
        this.topContent3 = topContent12;
        this.topContent1 = topContent13;
        this.vpBanner = vpBanner;
    }
}
