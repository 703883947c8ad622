/*
 * Binds the main screen layout by finding a frame, a plain view and a bottom navigation view by id
 * and passing them to MainBinding2. It registers no observables, so each pass of executeBindings
 * only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class MainActivityBinding extends MainBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 3; slot 0 is the ConstraintLayout root, so mapBindings is asked for
        // 4 slots.
        sViewsWithIds.put(com.briretia.paylater.R.id.mainFrame, 1);
        sViewsWithIds.put(com.briretia.paylater.R.id.mainView, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.mainBottomNavigation, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MainBinding2's parameter order: the frame from slot 1, the bottom
        // navigation from slot 3 and the view from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root tag is cleared, then setRootTag stores this binding on root so the binding can
        // be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial bind here uses bit 0x2; any nonzero value makes hasPendingBindings
                // return true until executeBindings sets it to 0.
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
        // With no observed fields, field changes are never treated as needing a rebind.
        return false;
    }
    @Override
    public void setViewModel(com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel ViewModel) {
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
