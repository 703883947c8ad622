/*
 * Binds an order details layout that has no binding expressions: mapBindings fills 17 slots, with
 * the tagged LinearLayout root at 0 and id-matched views at 1 to 16, and the constructor hands
 * slots 1 to 16 to OrderSummaryBinding in that class's parameter order. With no observables (local
 * field count 0), a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * 布局订单详情3
 */
public class OrderDetailsBinding3 extends OrderSummaryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; the constructor's casts read these
        // same indices, so the id list and the cast list must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.order_header_layout, 1);
        sViewsWithIds.put(com.briretia.paylater.R.id.order_header_title, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.order_header_value, 3);
        sViewsWithIds.put(com.briretia.paylater.R.id.order_info_layout, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.order_info_title, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.order_info_value, 6);
        sViewsWithIds.put(com.briretia.paylater.R.id.order_extra_layout, 7);
        sViewsWithIds.put(com.briretia.paylater.R.id.order_extra_text, 8);
        sViewsWithIds.put(com.briretia.paylater.R.id.order_note_layout, 9);
        sViewsWithIds.put(com.briretia.paylater.R.id.order_note_text, 10);
        sViewsWithIds.put(com.briretia.paylater.R.id.order_detail_layout, 11);
        sViewsWithIds.put(com.briretia.paylater.R.id.order_detail_title, 12);
        sViewsWithIds.put(com.briretia.paylater.R.id.order_detail_value, 13);
        sViewsWithIds.put(com.briretia.paylater.R.id.order_footer_layout, 14);
        sViewsWithIds.put(com.briretia.paylater.R.id.order_footer_title, 15);
        sViewsWithIds.put(com.briretia.paylater.R.id.order_footer_value, 16);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public OrderDetailsBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, slot 0 for the root plus the 16 ids; it must exceed the largest
        // index used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OrderDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order; for example,
        // slot 10, order_note_text, comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root was matched by its binding tag; that tag is cleared after mapping, and
        // setRootTag ties the root view to this binding instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set; any non-zero value keeps hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields, nothing is registered that could report changes.
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.briretia.paylater.moudle.order.ui.viewmodel.OrderDetailsViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass only resets the flag that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
