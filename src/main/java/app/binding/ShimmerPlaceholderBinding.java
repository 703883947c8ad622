/*
 * Holds the views of a shimmer loading placeholder made of RoundedCornerView skeleton blocks, a
 * guideline and an image. Of the twenty-six views its constructor receives, only the root
 * ConstraintLayout and the ShimmerFrameLayout are kept. The individual skeleton blocks cannot be
 * reached from this class.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.RoundedCornerView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerPlaceholderBinding extends ViewDataBinding {
   public final ConstraintLayout rootLayout;
   public final ShimmerFrameLayout shimmerLayout;

   /**
    * The parameter order must match the order in which a subclass passes views; only rootLayout
    * and shimmerLayout are read.
    */
   protected ShimmerPlaceholderBinding(Object bindingComponent, View root, int localFieldCount, RoundedCornerView skeletonView1, RoundedCornerView skeletonView2, RoundedCornerView skeletonView3, RoundedCornerView skeletonView4, RoundedCornerView skeletonView5, RoundedCornerView skeletonView6, RoundedCornerView skeletonView7, RoundedCornerView skeletonView8, ConstraintLayout rootLayout, Guideline guideline, RoundedCornerView skeletonView9, RoundedCornerView skeletonView10, RoundedCornerView skeletonView11, RoundedCornerView skeletonView12, ImageView skeletonImage, RoundedCornerView skeletonView13, ShimmerFrameLayout shimmerLayout, RoundedCornerView skeletonView14, RoundedCornerView skeletonView15, RoundedCornerView skeletonView16, RoundedCornerView skeletonView17, RoundedCornerView skeletonView18, RoundedCornerView skeletonView19, RoundedCornerView skeletonView20, RoundedCornerView skeletonView21, RoundedCornerView skeletonView22) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.shimmerLayout = shimmerLayout;
   }
}
