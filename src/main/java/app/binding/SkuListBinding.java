/*
 * Binds a container that holds four included layouts for the states of a SKU list and has no
 * bindings of its own. The constructor links each include to this binding. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner forward to all four includes in a
 * fixed order. Change callbacks from the includes arrive through onFieldChange, and each sets its
 * own dirty bit, which affects only hasPendingBindings until the next pass clears it.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class SkuListBinding extends MultiViewBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * There are no id-only views; every slot besides the root is an include.
     */
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags;

    private final FrameLayout rootLayout;

    static {
        // Five slots: 0 is the FrameLayout root and 1 to 4 are the includes.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = layouts;
        // All four layouts are included inside the root at slot 0. Names, slots and layout ids
        // pair by position; for example, layout_error_sku is slot 2 with com.briretia.paylater.R.layout.d2.
        layouts.a(0, new String[]{"fragment_new_sku_list_skeleton_screen", "layout_error_sku", "layout_empty_sku", "fragment_new_sku_list_state_normal"}, new int[]{1, 2, 3, 4}, new int[]{com.briretia.paylater.R.layout.B0, com.briretia.paylater.R.layout.d2, com.briretia.paylater.R.layout.c2, com.briretia.paylater.R.layout.C0});
    }

    public SkuListBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one include type and one bit: 0 gives 1, 1 gives 2, 2 gives
        // 4 and 3 gives 8. Any other id returns false.
        if (localFieldId == 0) {
            return onSkeletonChanged((ImageTextBindingBase) object, fieldId);
        }
        if (localFieldId == 1) {
            return onErrorChanged((ActionButtonBinding) object, fieldId);
        }
        if (localFieldId == 2) {
            return onEmptyChanged((ShimmerPlaceholderBinding2) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onNormalChanged((AbstractNewSkuBinding) object, fieldId);
    }

    private SkuListBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The includes are passed in slot order 3, 2, 4, 1. The casts depend on each slot holding
        // the type named here, for example slot 2 holding an ActionButtonBinding.
        super(dataBindingComponent, view, 4, (ImageTextBindingBase) views[3], (ActionButtonBinding) views[2], (AbstractNewSkuBinding) views[4], (ShimmerPlaceholderBinding2) views[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) views[0];
        this.rootLayout.setTag(null);
        // Links each include to this binding as its parent before the first rebind is requested.
        setContainedBinding(this.firstBinding);
        setContainedBinding(this.secondBinding);
        setContainedBinding(this.thirdBinding);
        setContainedBinding(this.fourthBinding);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Example: onFieldChange(0, include, BR._all) lands here, sets bit 1 and returns true, so the
     * binding schedules a rebind. Any other field id leaves the bits unchanged.
     */
    private boolean onSkeletonChanged(ImageTextBindingBase imageTextBindingBase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for local field 1, using bit 2.
     */
    private boolean onErrorChanged(ActionButtonBinding actionButtonBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for local field 3, using bit 8.
     */
    private boolean onNormalChanged(AbstractNewSkuBinding abstractNewSkuBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for local field 2, using bit 4.
     */
    private boolean onEmptyChanged(ShimmerPlaceholderBinding2 shimmerPlaceholderBinding2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Each include is reset as well. The same order is kept in j(), hasPendingBindings() and setLifecycleOwner().
            this.dirtyFlags = 16L;
        }
        this.fourthBinding.invalidateAll();
        this.secondBinding.invalidateAll();
        this.firstBinding.invalidateAll();
        this.thirdBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There are no own bindings here, so the bits only affect hasPendingBindings(). The includes are processed
        // on every pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.fourthBinding);
        ViewDataBinding.executeBindingsOn(this.secondBinding);
        ViewDataBinding.executeBindingsOn(this.firstBinding);
        ViewDataBinding.executeBindingsOn(this.thirdBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's own flags first, then each include; the first one with pending
        // work ends the check.
        if (this.fourthBinding.hasPendingBindings()) {
            return true;
        }
        if (this.secondBinding.hasPendingBindings()) {
            return true;
        }
        if (this.firstBinding.hasPendingBindings()) {
            return true;
        }
        if (this.thirdBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Forwarded so that LiveData in each include is observed with the same lifecycle owner.
        super.setLifecycleOwner(owner);
        this.fourthBinding.setLifecycleOwner(owner);
        this.secondBinding.setLifecycleOwner(owner);
        this.firstBinding.setLifecycleOwner(owner);
        this.thirdBinding.setLifecycleOwner(owner);
    }
}
