/*
 * Abstract data-binding holder for a shimmer loading placeholder card; of the many views given to
 * the constructor it keeps only the two side layouts, the image and the shimmer root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.RoundedCornerView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class LoadingCardBinding extends ViewDataBinding {


    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final ImageView imageView;

    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The nine RoundedCornerView arguments are dropped, and the parameter named root, not the
     * _root view given to ViewDataBinding, is stored as shimmerLayout.
     */
    protected LoadingCardBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedCornerView view1ShimmerLoadingCard, RoundedCornerView view2ShimmerLoadingCard, LinearLayout leftLayout, LinearLayout rightLayout, RoundedCornerView view3ShimmerLoadingCard, RoundedCornerView view4ShimmerLoadingCard, RoundedCornerView view5ShimmerLoadingCard, RoundedCornerView view6ShimmerLoadingCard, RoundedCornerView view7ShimmerLoadingCard, RoundedCornerView view8ShimmerLoadingCard, RoundedCornerView view9ShimmerLoadingCard, ImageView imageView, ShimmerFrameLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.imageView = imageView;
        this.shimmerLayout = root;
    }

}
