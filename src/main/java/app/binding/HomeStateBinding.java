/*
 * Binds a home screen layout whose root holds three included layouts and four plainly id'd views,
 * and which declares no variables. The constructor maps all eight slots, hands them to the
 * superclass, links the includes as contained bindings and requests a full bind. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each cascade to the three included
 * bindings. onFieldChange turns a whole-object change on local field 0, 1 or 2 into one dirty bit.
 * Every read or write of mDirtyFlags happens under synchronized(this).
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.briretia.core.databinding.LoadErrorBinding;
import app.ids.CommonLayoutIds;

import com.airbnb.lottie.LottieAnimationView;

public class HomeStateBinding extends ProfileItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // Eight slots, matching the size given to mapBindings. The includes all sit under slot 0,
        // the root, and take slots 1 to 3 in the order listed.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0,
            new String[] {"fragment_new_home_state_skeleton_screen", "layout_load_error", "fragment_new_home_state_normal"},
            new int[] {1, 2, 3},
            new int[] {com.briretia.paylater.R.layout.fragment_new_home_state_skeleton_screen, CommonLayoutIds.layout_load_error, com.briretia.paylater.R.layout.fragment_new_home_state_normal});
    }
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The id'd views take slots 4 to 7, so together with the root and the includes each slot
        // from 0 to 7 has exactly one source.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.homeBackground, 4);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.homeTopBar, 5);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.homeLogo, 6);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.homeLoadingAnimation, 7);
    }

    public HomeStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private HomeStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one for each id that onFieldChange handles. The arguments
        // follow the superclass constructor's order rather than slot order, so slot 1 is passed
        // last.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[0]
            , (LoadErrorBinding) bindings[2]
            , (HomePageBinding) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (LottieAnimationView) bindings[7]
            , (RelativeLayout) bindings[5]
            , (ShimmerPlaceholderBinding) bindings[1]
            );
        // The tag used to locate the root during mapping is cleared once the view has been found.
        this.rootLayout.setTag(null);
        // The include fields are only assigned inside super(), so linking them to this parent must
        // come after that call.
        setContainedBinding(headerView);
        setContainedBinding(infoView);
        setContainedBinding(footerView);
        setRootTag(root);
        // Runs last because it calls into the three include fields, which must already be
        // assigned.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x10 replaces any bits already set instead of adding to them; any nonzero
            // value reads as pending.
            mDirtyFlags = 0x10L;
        }
        footerView.invalidateAll();
        headerView.invalidateAll();
        infoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (infoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field id other than 0, 1 or 2 returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeStateNormal((ShimmerPlaceholderBinding) object, fieldId);
            case 1 :
                return onChangeStateError((LoadErrorBinding) object, fieldId);
            case 2 :
                return onChangeStateSkeleton((HomePageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateNormal(ShimmerPlaceholderBinding StateNormal, int fieldId) {
        // Only BR._all, a change to the whole child binding, sets a bit. Any other fieldId returns
        // false, and the base class then schedules no rebind for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateError(LoadErrorBinding StateError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSkeleton(HomePageBinding StateSkeleton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The base class gets the owner first and then each included binding, so all four observe
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        infoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, so each pass runs all three included
            // bindings no matter which bit caused it.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(footerView);
        ViewDataBinding.executeBindingsOn(headerView);
        ViewDataBinding.executeBindingsOn(infoView);
    }
    /* dirty flags:
        0x1L: footerView
        0x2L: headerView
        0x4L: infoView
        0x10L: full rebind
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
