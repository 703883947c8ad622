/*
 * Maps a shimmer loading placeholder: the ShimmerFrameLayout root and three rounded placeholder
 * views are handed to the base class. There are no variables and no observed fields, so a rebind
 * has nothing to update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.RoundedCornerView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerPlaceholderBinding4 extends ShimmerPlaceholderBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the placeholders found by id; slot 0 is the root, the
        // ShimmerFrameLayout.
        sViewsWithIds.put(com.briretia.paylater.R.id.placeholder_top, 1);
        sViewsWithIds.put(com.briretia.paylater.R.id.placeholder_middle, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.placeholder_bottom, 3);
    }

    public ShimmerPlaceholderBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ShimmerPlaceholderBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RoundedCornerView) bindings[1],
                (RoundedCornerView) bindings[2],
                (RoundedCornerView) bindings[3],
                (ShimmerFrameLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh is the only kind of change, so one bit is enough; it stays set until
            // executeBindings clears it, and hasPendingBindings reports it until then.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, clearing the flag is the whole rebind.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
