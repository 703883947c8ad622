/*
 * Abstract base for a shimmer placeholder layout; of the views passed to its constructor, only the
 * shimmer container is kept as a public field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.RoundedCornerView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerPlaceholderBindingBase extends ViewDataBinding {

    public final ShimmerFrameLayout shimmerLayout;

    protected ShimmerPlaceholderBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RoundedCornerView rcv1, RoundedCornerView rcv2, RoundedCornerView rcv3, ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }
}
