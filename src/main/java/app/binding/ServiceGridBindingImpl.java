/*
 * Binds a layout with a FrameLayout root holding an item row and a "more" row, each with an icon
 * and a text view. It extends AbstractSummaryBinding and has no variables or expressions. The
 * constructor maps the views into a 7-slot array, passes six of them to the superclass, keeps the
 * root privately, clears its tag and schedules one pass. executeBindings only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ServiceGridBindingImpl extends AbstractSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1–6, since slot 0 is the root FrameLayout.
        sViewsWithIds.put(com.briretia.paylater.R.id.itemLayout, 1);
        sViewsWithIds.put(com.briretia.paylater.R.id.itemIcon, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.itemTitle, 3);
        sViewsWithIds.put(com.briretia.paylater.R.id.moreLayout, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.moreIcon, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.moreText, 6);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public ServiceGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ServiceGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow AbstractSummaryBinding's parameter order. For example, slot 5,
        // moreIcon, comes first and slot 3, itemTitle, comes last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because executeBindings has nothing to refresh
                // selectively.
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
