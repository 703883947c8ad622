/*
 * Abstract data-binding holder for a shimmer loading placeholder that keeps only the
 * ShimmerFrameLayout out of its many constructor arguments.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.RoundedCornerView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLoadingBinding extends ViewDataBinding {

    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The guideline and the eighteen RoundedCornerView arguments are discarded; the parameter
     * named root, not the _root view handed to ViewDataBinding, becomes shimmerLayout.
     */
    protected ShimmerLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guidelineDetailShimmer, RoundedCornerView view1ShimmerBillDetail, RoundedCornerView view2ShimmerBillDetail, RoundedCornerView view3ShimmerBillDetail, RoundedCornerView view4ShimmerBillDetail, RoundedCornerView view5ShimmerBillDetail, RoundedCornerView view6ShimmerBillDetail, RoundedCornerView view7ShimmerBillDetail, RoundedCornerView view8ShimmerBillDetail, RoundedCornerView view9ShimmerBillDetail, RoundedCornerView view10ShimmerBillDetail, RoundedCornerView view11ShimmerBillDetail, RoundedCornerView view12ShimmerBillDetail, RoundedCornerView view13ShimmerBillDetail, RoundedCornerView view14ShimmerBillDetail, RoundedCornerView view15ShimmerBillDetail, RoundedCornerView view16ShimmerBillDetail, RoundedCornerView view17ShimmerBillDetail, RoundedCornerView view18ShimmerBillDetail, ShimmerFrameLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = root;
    }
}
