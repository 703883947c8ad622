/*
 * Binds a FindPwdModel to a screen with a PIN entry view and a message text: the model's PIN
 * callback goes to the PIN entry and its message goes to the text. setModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits
 * under the same lock. No fields are observed, so a change inside the model reaches the views only
 * through setModel or invalidateAll.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.ImproveInfoProgressIndicatorToolbar;
import com.briretia.paylater.moudle.login.ui.view.PinEntryEditText;
import com.briretia.paylater.moudle.paypassword.forget.FindPwdModel;
import ui.binding.ViewBindingsKt;

public class FindPwdBinding extends FindPwdBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout6;
    // Pending rebind bits: 1 model, 2 full rebind
    private long mDirtyFlags;

    static {
        // Views without a binding tag are found by resource id, and each id is mapped to its slot
        // in the array that mapBindings fills; for example, the content layout lands in slot 6,
        // which the constructor casts to ConstraintLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.briretia.paylater.R.id.progress_toolbar, 3);
        sViewsWithIds.put(com.briretia.paylater.R.id.title_text, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.description_text, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.content_layout, 6);
        sViewsWithIds.put(com.briretia.paylater.R.id.label_text, 7);
        sViewsWithIds.put(com.briretia.paylater.R.id.tip_text, 8);
        sViewsWithIds.put(com.briretia.paylater.R.id.separator_view, 9);
        sViewsWithIds.put(com.briretia.paylater.R.id.hint_text, 10);
    }

    public FindPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an 11-slot array: slot 0 is the root, slots 1 and 2 are the tagged
        // bound views, and slots 3 to 10 are the views registered by id above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FindPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[6],
                (ImproveInfoProgressIndicatorToolbar) bindings[3],
                (View) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (PinEntryEditText) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[1]);
        // -1 sets every bit until invalidateAll below replaces it with the full-rebind bit 2.
        this.mDirtyFlags = -1L;
        this.rootLayout6 = (ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.pinEntry.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(@Nullable FindPwdModel model) {
        this.viewModel = model;
        synchronized (this) {
            // executeBindings tests mask 3, so either this model bit or the full-rebind bit causes
            // the views to be updated.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.findPwdModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String str;
        long dirtyFlags;
        wj.l_2<String, kotlin.z_2> function1;
        synchronized (this) {
            // The flags are read and cleared under the lock that the setters use, so a flag set
            // while the views below are updated stays pending for the next pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FindPwdModel model = this.viewModel;
        // If a rebind is due but the model is null, a null callback and null text are bound, which
        // clears both views.
        if ((dirtyFlags & 3) == 0 || model == null) {
            str = null;
            function1 = null;
        } else {
            function1 = model.getOnPinEntered();
            str = model.getPinMessage();
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindingsKt.bindPinEntered(this.pinEntry, function1);
            this.messageText.setText(str);
        }
    }
}
