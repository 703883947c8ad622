/*
 * Binds a search screen layout and passes the views to LottieListBinding2. The views are a search
 * bar, input, clear image and cancel text, a history area, a results list, a message panel with
 * text and animation, a loading layout, a submit button and dividers. A single mapBindings pass
 * over 14 slots resolves every view. The private constructor casts slot by slot in the
 * superclass's parameter order, clears the inherited emptyContainer tag, records this binding on
 * root and requests a first rebind. With no variables or observed fields, executeBindings only
 * resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.airbnb.lottie.LottieAnimationView;

public class SearchBinding3 extends LottieListBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Thirteen ids occupy slots 1 to 13. Slot 0 is the FrameLayout root, hence the 14 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.searchBar, 1);
        sViewsWithIds.put(com.briretia.paylater.R.id.searchInput, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.clearImage, 3);
        sViewsWithIds.put(com.briretia.paylater.R.id.cancelText, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.listDivider, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.historyLayout, 6);
        sViewsWithIds.put(com.briretia.paylater.R.id.resultList, 7);
        sViewsWithIds.put(com.briretia.paylater.R.id.messageLayout, 8);
        sViewsWithIds.put(com.briretia.paylater.R.id.messageText, 9);
        sViewsWithIds.put(com.briretia.paylater.R.id.animationView, 10);
        sViewsWithIds.put(com.briretia.paylater.R.id.loadingLayout, 11);
        sViewsWithIds.put(com.briretia.paylater.R.id.submitButton, 12);
        sViewsWithIds.put(com.briretia.paylater.R.id.bottomDivider, 13);
    }

    private long mDirtyFlags = -1L;

    public SearchBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SearchBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's order, not slot order. The submit button (12) comes
        // first, then cancel text (4), clear image (3), search bar (1), animation (10), message
        // text (9) and so on, ending with the results list (7). Changing either the signature or
        // this list means changing the other to match.
        super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (LottieAnimationView) bindings[10]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (EditText) bindings[2]
            , (RelativeLayout) bindings[11]
            , (FrameLayout) bindings[0]
            , (View) bindings[13]
            , (LinearLayout) bindings[6]
            , (View) bindings[5]
            , (RecyclerView) bindings[7]
        );
        // Clears the tag on the inherited emptyContainer view before setRootTag associates this
        // binding with root.
        this.emptyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reports pending work until executeBindings sets the flags back to
            // 0.
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
