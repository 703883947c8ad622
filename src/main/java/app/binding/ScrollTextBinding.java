/*
 * Binds a NestedScrollView-rooted layout with a title, message text, Lottie animation and footer
 * text to ScrollTextBindingBase. The public constructor runs one mapBindings pass over 5 slots.
 * The private one casts them in the base constructor's order, records this binding on the root and
 * requests a first rebind. There are no observed fields or variables, so executeBindings only
 * resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ScrollTextBinding extends ScrollTextBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Slot 0 is the scroll root itself, and these four ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.messageTitle, 1);
        sViewsWithIds.put(com.briretia.paylater.R.id.messageText, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.animationView, 3);
        sViewsWithIds.put(com.briretia.paylater.R.id.footerText, 4);
    }

    private long mDirtyFlags = -1L;

    public ScrollTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ScrollTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is footer (slot 4) as firstText, animation (3), message (2) as secondText,
        // title (1) as thirdText, then root (0) as scrollView. So firstText is the footer, not the
        // title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
        );
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero flags keep hasPendingBindings true until executeBindings runs.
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
