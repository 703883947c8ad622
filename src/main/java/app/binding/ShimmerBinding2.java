/*
 * Abstract data-binding base for a shimmer placeholder layout. It keeps only the
 * ShimmerFrameLayout as a public final field and declares no variables for a subclass to bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerBinding2 extends ViewDataBinding {

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    protected ShimmerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline center, com.briretia.core.view.RoundedCornerView view1
        , com.briretia.core.view.RoundedCornerView view2, com.briretia.core.view.RoundedCornerView view3
        , com.briretia.core.view.RoundedCornerView view4, com.briretia.core.view.RoundedCornerView view5
        , com.briretia.core.view.RoundedCornerView view6, com.briretia.core.view.RoundedCornerView view7
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }

}
