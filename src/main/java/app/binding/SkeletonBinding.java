/*
 * Abstract data-binding base for a skeleton placeholder layout. It exposes only the
 * ShimmerFrameLayout as a field, which lets callers control the shimmer while the rounded
 * placeholder blocks stay reachable only through the layout itself.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SkeletonBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    /**
     * Eight RoundedCornerView arguments come before the shimmer root; a subclass must pass all
     * nine views in this order.
     */
    protected SkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.briretia.core.view.RoundedCornerView cornerView11
        , com.briretia.core.view.RoundedCornerView cornerView12
        , com.briretia.core.view.RoundedCornerView cornerView13
        , com.briretia.core.view.RoundedCornerView cornerView17
        , com.briretia.core.view.RoundedCornerView cornerView18
        , com.briretia.core.view.RoundedCornerView cornerView2
        , com.briretia.core.view.RoundedCornerView cornerView3
        , com.briretia.core.view.RoundedCornerView cornerView4
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }

}
