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
     * There are no id-mapped views. The root (slot 0) and the four includes (slots 1 to 4) fill
     * all five slots.
     */
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags;

    private final FrameLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = layouts;
        // All four layouts are included inside the root at slot 0. Names, slots and layout ids
        // pair by position; for example, layout_error_sku is slot 2 with com.briretia.paylater.R.layout.d2.
        layouts.a(0, new String[]{"fragment_new_sku_list_skeleton_screen", "layout_error_sku", "layout_empty_sku", "fragment_new_sku_list_state_normal"}, new int[]{1, 2, 3, 4}, new int[]{com.briretia.paylater.R.layout.B0, com.briretia.paylater.R.layout.d2, com.briretia.paylater.R.layout.c2, com.briretia.paylater.R.layout.C0});
    }

    public SkuListBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.N(dataBindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    /**
     * Local field ids 0 to 3 set dirty bits 1, 2, 4 and 8. Bit 16 is the full-rebind bit from A().
     */
    @Override
    protected boolean S(int localFieldId, Object object, int fieldId) {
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
        // Handler names do not follow the include names. Slot 1, the skeleton layout, arrives as
        // ShimmerPlaceholderBinding2, and slot 3, the empty layout, as ImageTextBindingBase, so go
        // by type.
        super(dataBindingComponent, view, 4, (ImageTextBindingBase) views[3], (ActionButtonBinding) views[2], (AbstractNewSkuBinding) views[4], (ShimmerPlaceholderBinding2) views[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) views[0];
        this.rootLayout.setTag(null);
        c0(this.firstBinding);
        c0(this.secondBinding);
        c0(this.thirdBinding);
        c0(this.fourthBinding);
        e0(view);
        A();
    }

    private boolean onSkeletonChanged(ImageTextBindingBase imageTextBindingBase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onErrorChanged(ActionButtonBinding actionButtonBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onNormalChanged(AbstractNewSkuBinding abstractNewSkuBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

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
    public void A() {
        synchronized (this) {
            // Each include is reset as well. The same order is kept in j(), w() and d0().
            this.dirtyFlags = 16L;
        }
        this.fourthBinding.A();
        this.secondBinding.A();
        this.firstBinding.A();
        this.thirdBinding.A();
        Y();
    }

    @Override
    protected void j() {
        // There are no own bindings here, so the bits only affect w(). The includes are processed
        // on every pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.m(this.fourthBinding);
        ViewDataBinding.m(this.secondBinding);
        ViewDataBinding.m(this.firstBinding);
        ViewDataBinding.m(this.thirdBinding);
    }

    @Override
    public boolean w() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Any include with pending work makes this binding report pending.
        if (this.fourthBinding.w()) {
            return true;
        }
        if (this.secondBinding.w()) {
            return true;
        }
        if (this.firstBinding.w()) {
            return true;
        }
        if (this.thirdBinding.w()) {
            return true;
        }
        return false;
    }

    @Override
    public void d0(androidx.lifecycle.p_2 owner) {
        super.d0(owner);
        this.fourthBinding.d0(owner);
        this.secondBinding.d0(owner);
        this.firstBinding.d0(owner);
        this.thirdBinding.d0(owner);
    }
}
