/*
 * Binds a shimmer placeholder layout whose root is the ShimmerFrameLayout itself and whose four
 * rounded-corner card views are found by id. Nothing is bound from data; the binding only tracks
 * whether its first pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.RoundedCornerView;
import com.facebook.shimmer.ShimmerFrameLayout;


public class ShimmerCardsBinding2 extends BaseShimmerBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;

    static {
        // The four ids take slots 1 to 4 after the root at slot 0, hence five slots in
        // mapBindings.
        viewsWithIds.put(com.briretia.paylater.R.id.P3, 1);
        viewsWithIds.put(com.briretia.paylater.R.id.a4, 2);
        viewsWithIds.put(com.briretia.paylater.R.id.g4, 3);
        viewsWithIds.put(com.briretia.paylater.R.id.h4, 4);
    }

    public ShimmerCardsBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ShimmerCardsBinding2(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The root slot is cast to ShimmerFrameLayout and kept in the parent's shimmerLayout
        // field, so no separate root field is stored here.
        super(dataBindingComponent, view, 0, (RoundedCornerView) views[1], (RoundedCornerView) views[2], (RoundedCornerView) views[3], (RoundedCornerView) views[4], (ShimmerFrameLayout) views[0]);
        // Bit 1 is the only flag. A() below replaces this -1 with it, and j() clears it, after
        // which hasPendingBindings() reports false.
        this.dirtyFlags = -1L;
        // Clears the root's mapping tag. setRootTag then marks the root as belonging to this
        // binding.
        this.shimmerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns the comparison directly, which gives the same result as the if/else form in
            // the other bindings.
            return this.dirtyFlags != 0;
        }
    }
}
