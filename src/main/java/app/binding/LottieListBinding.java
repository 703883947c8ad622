package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

/**
 * Binding with no variables. It maps the list screen's views by id and never binds data to them.
 */
public class LottieListBinding extends InputFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found by its layout tag. Ids map to slots 1 to 18, inside the 19
        // slots requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.headerBar, 1);
        sViewsWithIds.put(ViewIds.headerDivider, 2);
        sViewsWithIds.put(ViewIds.headerTitle, 3);
        sViewsWithIds.put(ViewIds.inputField, 4);
        sViewsWithIds.put(ViewIds.clearIcon, 5);
        sViewsWithIds.put(ViewIds.cancelText, 6);
        sViewsWithIds.put(ViewIds.listTopDivider, 7);
        sViewsWithIds.put(ViewIds.listContainer, 8);
        sViewsWithIds.put(ViewIds.resultList, 9);
        sViewsWithIds.put(ViewIds.confirmButton, 10);
        sViewsWithIds.put(ViewIds.contentLayout, 11);
        sViewsWithIds.put(ViewIds.loadingFrame, 12);
        sViewsWithIds.put(ViewIds.retryButton, 13);
        sViewsWithIds.put(ViewIds.loadingText, 14);
        sViewsWithIds.put(ViewIds.loadingAnimation, 15);
        sViewsWithIds.put(ViewIds.bottomBar, 16);
        sViewsWithIds.put(ViewIds.actionButton, 17);
        sViewsWithIds.put(ViewIds.bottomDivider, 18);
    }

    public LottieListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LottieListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count is 0. Arguments follow the superclass parameter order, not slot order. For
        // example, bindings[0], the root FrameLayout, is the thirteenth argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.Button) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // mapBindings has already read this view's layout tag, so it is cleared here.
        this.progressFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. executeBindings just clears it.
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
