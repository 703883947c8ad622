/*
 * Binds a payment-result screen. The model's title LiveData sets the action button's text, and two
 * included layouts are bound as child bindings that finish each pass. The title observer and the
 * two child bindings report through onFieldChange, and setViewModel reports directly. Each of
 * these ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits under the lock and re-reads the title only when the title bit, the model bit or the
 * full-rebind bit is set. It always hands off to both includes. The lifecycle owner, invalidation
 * and pending checks are also forwarded to the includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.res.BR;

import com.briretia.paylater.moudle.payment.result.ui.viewModel.BasePaymentResultViewModel;

public class PaymentResultBinding2 extends PaymentResultBinding {

    /**
     * The size, 15, must equal the slot count given to mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(15);

    static {
        // Two layouts are included inside the view in slot 1 (contentLayout3), and their bindings
        // land in slots 3 and 4.
        sIncludes.setIncludes(1
            ,
            new String[] {"layout_payment_successful_simple_points", "layout_prepayment_success_note"},
            new int[] {3, 4},
            new int[] {com.briretia.paylater.R.layout.layout_payment_successful_simple_points, com.briretia.paylater.R.layout.layout_prepayment_success_note});
    }
    /**
     * Maps view ids to slots 5 through 14, so mapBindings can place these views by id. Slots 0 to
     * 4 hold the root, contentLayout3, the action button and the two includes.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.footerContainer, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.subtitleView, 6);
        sViewsWithIds.put(com.briretia.paylater.R.id.statusIcon, 7);
        sViewsWithIds.put(com.briretia.paylater.R.id.detailScroll, 8);
        sViewsWithIds.put(com.briretia.paylater.R.id.amountIcon, 9);
        sViewsWithIds.put(com.briretia.paylater.R.id.resultTitle, 10);
        sViewsWithIds.put(com.briretia.paylater.R.id.resultContent, 11);
        sViewsWithIds.put(com.briretia.paylater.R.id.resultFooter, 12);
        sViewsWithIds.put(com.briretia.paylater.R.id.resultList, 13);
        sViewsWithIds.put(com.briretia.paylater.R.id.rootFrame, 14);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat contentLayout3;
    @NonNull
    private final RelativeLayout rootLayout;
    // 0x1: title, 0x2: included header, 0x4: included footer, 0x8: viewModel, 0x10: invalidate all
    private long mDirtyFlags = -1L;

    public PaymentResultBinding2(@NonNull DataBindingComponent bindingComponent,@NonNull View root) {
        // mapBindings walks the root and returns a 15-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PaymentResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observed local fields: the title LiveData (id 0) and the
        // two included bindings (ids 1 and 2). These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (LabelsBindingBase) bindings[4]
            , (TextListBaseBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.actionButton.setTag(null);
        // Linking each include to this binding makes a rebind request from the include go through
        // this binding.
        setContainedBinding(includedFooter);
        setContainedBinding(includedHeader);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.contentLayout3.setTag(null);
        setRootTag(root);
        // Starts the first pass with the full-rebind bit set, so the title is read at least once.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 0x10 alone means a full rebind. It is part of the 0x19 mask checked in
            // executeBindings, so the title is re-read.
            mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, because executeBindingsOn only runs work they have
        // marked as pending.
        includedHeader.invalidateAll();
        includedFooter.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to schedule a rebind. An unknown id returns false
        // and is ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        case 1 :
            return onChangeNoteBinding((TextListBaseBinding) object, fieldId);
        case 2 :
            return onChangePointsBinding((LabelsBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> title, int fieldId) {
        // Only BR._all, which means the whole object changed, marks the field dirty. Any other
        // property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteBinding(TextListBaseBinding NoteBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointsBinding(LabelsBindingBase PointsBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the includes observe LiveData against the same owner. LiveData bound
        // without an owner is not observed.
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending if its own flags are non-zero or either include still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.briretia.paylater.moudle.payment.result.ui.viewModel.BasePaymentResultViewModel viewModel) {
        // The model is stored before the flag is set, so the pass that follows reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it now, so several changes made together
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A bit set after this point stays in
            // the field for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasePaymentResultViewModel viewModel = this.mViewModel;
        String title = null;

        // The mask 0x19 covers title, model and full-rebind. For example, only the include bit 0x2
        // set gives 0x2 & 0x19 = 0, so the button keeps its text while the includes still rebind.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData titleData = null;
            if (viewModel != null) {
                // read viewModel.title
                titleData = viewModel.getTitle();
            }
            // Re-points observed field 0 at the current title LiveData, or drops the observation
            // when it is null, so the title of a replaced model stops updating this button.
            updateLiveDataRegistration(0, titleData);

            if (titleData != null) {
                // read viewModel.title.getValue()
                title = (String) titleData.getValue();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The title is null when there is no model, no LiveData or no value, and it is passed
            // through to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, title);
        }
        // Both includes run last, after this binding's own views are set.
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedFooter);
    }
}
