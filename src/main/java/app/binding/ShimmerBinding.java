/*
 * Abstract data-binding base for a shimmer layout. It keeps only the ShimmerFrameLayout as a
 * field, so callers can start or stop the effect on it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    /**
     * The view arguments must come in this order.
     */
    protected ShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , View view12
        , View view13
        , View view2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }

}
