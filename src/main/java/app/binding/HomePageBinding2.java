/*
 * Binds a home page layout whose root is a pull-to-refresh container, handing 27 id-bearing views
 * to the HomePageBinding superclass. The public constructor has ViewDataBinding.mapBindings fill a
 * 28-slot array from the id table, and the private one casts each slot to its view type. No data
 * is observed or written to views: the dirty flag only records that a pass is pending,
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class HomePageBinding2 extends HomePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slots 1 to 27 are used, and slot 0,
        // with no id entry, holds the refresh layout cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.refreshHeader, 1);
        sViewsWithIds.put(com.briretia.paylater.R.id.motionLayout, 2);
        sViewsWithIds.put(com.briretia.paylater.R.id.headerLayout, 3);
        sViewsWithIds.put(com.briretia.paylater.R.id.logoImage, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.topBar, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.topBarIcon, 6);
        sViewsWithIds.put(com.briretia.paylater.R.id.topBarText, 7);
        sViewsWithIds.put(com.briretia.paylater.R.id.entryIcon1, 8);
        sViewsWithIds.put(com.briretia.paylater.R.id.entryIcon2, 9);
        sViewsWithIds.put(com.briretia.paylater.R.id.entryIcon3, 10);
        sViewsWithIds.put(com.briretia.paylater.R.id.entryIcon4, 11);
        sViewsWithIds.put(com.briretia.paylater.R.id.entryText1, 12);
        sViewsWithIds.put(com.briretia.paylater.R.id.entryText2, 13);
        sViewsWithIds.put(com.briretia.paylater.R.id.entryText3, 14);
        sViewsWithIds.put(com.briretia.paylater.R.id.entryText4, 15);
        sViewsWithIds.put(com.briretia.paylater.R.id.entryGroup1, 16);
        sViewsWithIds.put(com.briretia.paylater.R.id.entryGroup2, 17);
        sViewsWithIds.put(com.briretia.paylater.R.id.entryGroup3, 18);
        sViewsWithIds.put(com.briretia.paylater.R.id.entryGroup4, 19);
        sViewsWithIds.put(com.briretia.paylater.R.id.headerBackground, 20);
        sViewsWithIds.put(com.briretia.paylater.R.id.recyclerView, 21);
        sViewsWithIds.put(com.briretia.paylater.R.id.headerDivider, 22);
        sViewsWithIds.put(com.briretia.paylater.R.id.floatingHeaderLayout, 23);
        sViewsWithIds.put(com.briretia.paylater.R.id.floatingBar, 24);
        sViewsWithIds.put(com.briretia.paylater.R.id.floatingBarIcon, 25);
        sViewsWithIds.put(com.briretia.paylater.R.id.floatingBarText, 26);
        sViewsWithIds.put(com.briretia.paylater.R.id.loadingAnimation, 27);
    }

    public HomePageBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count: the 27 ids above plus slot 0. For example, the view with id
        // recyclerView lands in slot 21 and is passed on as the RecyclerView argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private HomePageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is 0, so this binding registers no observable fields. Each
        // argument's slot must match the id table; a slot left empty stays null, and casting null
        // succeeds in Java, so a missing view shows up as a null field rather than an exception.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.Group) bindings[16]
                , (androidx.constraintlayout.widget.Group) bindings[17]
                , (androidx.constraintlayout.widget.Group) bindings[18]
                , (androidx.constraintlayout.widget.Group) bindings[19]
                , (com.briretia.paylater.widget.HomePageRefreshHeader) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[27]
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[25]
                , (com.briretia.core.view.SuperTextView) bindings[7]
                , (com.briretia.core.view.SuperTextView) bindings[26]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[20]
        );
        // Clears the refresh layout's tag once mapping is done; setRootTag then tags the root with
        // this binding.
        this.refreshLayout.setTag(null);

        setRootTag(root);
        // Runs after the field initializers, so the all-ones initial dirty value is replaced here
        // by 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is set; executeBindings ignores which bits are on, so any nonzero value
            // gives the same empty pass.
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
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared under the same lock that invalidateAll and hasPendingBindings use, so they see a
        // consistent value; no views are updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
