/*
 * Abstract base for a shimmer placeholder layout: a subclass maps the guideline, the
 * rounded-corner placeholder shapes and the ShimmerFrameLayout and passes them to the constructor,
 * and the ShimmerFrameLayout is the one view kept as a public field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.RoundedCornerView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerPlaceholderBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Parameters follow the order in which the subclass passes its mapped views; _localFieldCount,
     * the number of observable slots, goes straight to ViewDataBinding.
     */
    protected ShimmerPlaceholderBinding2(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.constraintlayout.widget.Guideline dualWidthGuideline
        , @NonNull com.briretia.core.view.RoundedCornerView avatar1
        , @NonNull com.briretia.core.view.RoundedCornerView avatar2
        , @NonNull com.briretia.core.view.RoundedCornerView avatar3
        , @NonNull com.briretia.core.view.RoundedCornerView avatar4
        , @NonNull com.briretia.core.view.RoundedCornerView avatar5
        , @NonNull com.briretia.core.view.RoundedCornerView disableBackground
        , @NonNull com.briretia.core.view.RoundedCornerView topCorner
        , @NonNull com.briretia.core.view.RoundedCornerView topCorner2
        , @NonNull com.briretia.core.view.RoundedCornerView topCorner3
        , @NonNull com.briretia.core.view.RoundedCornerView secondCorner1
        , @NonNull com.briretia.core.view.RoundedCornerView secondCorner2
        , @NonNull com.briretia.core.view.RoundedCornerView secondCorner3
        , @NonNull RoundedCornerView secondCorner4
        , @NonNull RoundedCornerView secondCorner5
        , @NonNull RoundedCornerView secondCorner6
        , @NonNull RoundedCornerView thirdCorner1
        , @NonNull RoundedCornerView thirdCorner2
        , @NonNull RoundedCornerView thirdCorner3
        , @NonNull RoundedCornerView fourthCorner1
        , @NonNull RoundedCornerView singleCorner1
        , @NonNull RoundedCornerView singleCorner
        , @NonNull RoundedCornerView extra1
        , @NonNull RoundedCornerView extra2
        , @NonNull RoundedCornerView extra3
        , @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Holding the ShimmerFrameLayout lets callers start or stop the shimmer through its own
        // methods.
        this.shimmerLayout = shimmerLayout;
    }


}
