/*
 * Binds a fixed layout of nineteen views into the fields of InputFormBinding: a header with an
 * input field, a result list, a loading frame with animation and retry, and a bottom bar. It
 * declares no variables and observes nothing, so the dirty flags only track whether a first pass
 * is pending. invalidateAll sets 0x1, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class LottieListBinding extends InputFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids for indexes 1 to 18. Index 0, the root FrameLayout, is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.headerBar, 1);
        sViewsWithIds.put(com.briretia.paylater.R.id.headerDivider, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.headerTitle, 3);
        sViewsWithIds.put(com.briretia.paylater.R.id.inputField, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.clearIcon, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.cancelText, 6);
        sViewsWithIds.put(com.briretia.paylater.R.id.listTopDivider, 7);
        sViewsWithIds.put(com.briretia.paylater.R.id.listContainer, 8);
        sViewsWithIds.put(com.briretia.paylater.R.id.resultList, 9);
        sViewsWithIds.put(com.briretia.paylater.R.id.confirmButton, 10);
        sViewsWithIds.put(com.briretia.paylater.R.id.contentLayout, 11);
        sViewsWithIds.put(com.briretia.paylater.R.id.loadingFrame, 12);
        sViewsWithIds.put(com.briretia.paylater.R.id.retryButton, 13);
        sViewsWithIds.put(com.briretia.paylater.R.id.loadingText, 14);
        sViewsWithIds.put(com.briretia.paylater.R.id.loadingAnimation, 15);
        sViewsWithIds.put(com.briretia.paylater.R.id.bottomBar, 16);
        sViewsWithIds.put(com.briretia.paylater.R.id.actionButton, 17);
        sViewsWithIds.put(com.briretia.paylater.R.id.bottomDivider, 18);
    }

    public LottieListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots, indexes 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LottieListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no LiveData or observable is watched. Arguments follow the
        // superclass parameter order, not index order, so any change to that constructor must be
        // matched here.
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
        // Clears the layout-time binding tag on the superclass field progressFrame.
        this.progressFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No observed fields exist, so every change notification is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only resets the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
