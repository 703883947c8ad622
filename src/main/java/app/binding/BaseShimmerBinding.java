/*
 * Abstract data-binding base for a shimmer placeholder layout. Subclasses pass the bound views to
 * this constructor, which hands the binding component, root and local field count to
 * ViewDataBinding and exposes the shimmer frame to callers as shimmerLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseShimmerBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    protected BaseShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.briretia.core.view.RoundedCornerView enterPinShimmerNormal
        , com.briretia.core.view.RoundedCornerView paymentShimmerNormal
        , com.briretia.core.view.RoundedCornerView paymentShimmerHighlight
        , com.briretia.core.view.RoundedCornerView shimmerLineOne
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }

}
