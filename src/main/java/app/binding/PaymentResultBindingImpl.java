/*
 * Binds a LinearLayout root that holds an image, several texts and frames, and a content
 * LinearLayout containing two included layouts. The includes, a TextListBaseBinding in slot 2 and
 * a LabelsBindingBase in slot 3, are the two observed local fields, and a change to either sets
 * its own dirty bit. Invalidation, pending checks, the lifecycle owner and execution are forwarded
 * to the contained bindings mFooterInclude and mHeaderInclude, footer first and then header in
 * each method.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


public class PaymentResultBindingImpl extends IncludedContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table is sized for 16 slots. a(1, ...) records that the view in slot 1 holds two
        // includes: layout_payment_successful_simple_points goes into slot 2 and
        // layout_prepayment_success_note into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.a(
                1,
                new String[]{"layout_payment_successful_simple_points", "layout_prepayment_success_note"},
                new int[]{2, 3},
                new int[]{com.briretia.paylater.R.layout.layout_payment_successful_simple_points, com.briretia.paylater.R.layout.layout_prepayment_success_note}
        );
        // Plain ids fill slots 4 to 15, which completes the 16 slots together with the root at 0
        // and the include holder and includes at 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.paymentResultImage, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.paymentDetailLayout, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.paymentTipsFrame, 6);
        sViewsWithIds.put(com.briretia.paylater.R.id.paymentTipsText, 7);
        sViewsWithIds.put(com.briretia.paylater.R.id.paymentTopFrame, 8);
        sViewsWithIds.put(com.briretia.paylater.R.id.paymentTitleText, 9);
        sViewsWithIds.put(com.briretia.paylater.R.id.paymentHintText, 10);
        sViewsWithIds.put(com.briretia.paylater.R.id.paymentInfoText, 11);
        sViewsWithIds.put(com.briretia.paylater.R.id.paymentBottomFrame, 12);
        sViewsWithIds.put(com.briretia.paylater.R.id.paymentDescText, 13);
        sViewsWithIds.put(com.briretia.paylater.R.id.paymentExtraLayout, 14);
        sViewsWithIds.put(com.briretia.paylater.R.id.paymentFooterText, 15);
    }

    /**
     * Bit 0x1 marks the points include, 0x2 the note include and 0x8 a full invalidate. -1L sets
     * all of them, so a new binding is pending.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mContents;

    public PaymentResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PaymentResultBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Two local fields, one for each include. Arguments follow the superclass's parameter
        // order, so slot 3 (note) comes before slot 2 (points).
        super(bindingComponent, root, 2
                , (TextView) bindings[9]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[1]
                , (LabelsBindingBase) bindings[3]
                , (TextListBaseBinding) bindings[2]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[12]
                , (ImageView) bindings[4]
                , (TextView) bindings[7]
                , (FrameLayout) bindings[6]
                , (TextView) bindings[15]
        );
        this.contentLayout.setTag(null);
        // Both includes are registered as contained, so their rebinds go through this binding.
        setContainedBinding(mHeaderInclude);
        setContainedBinding(mFooterInclude);
        this.mContents = (LinearLayout) bindings[0];
        this.mContents.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // A full invalidate refreshes both included layouts as well as this one.
        mFooterInclude.invalidateAll();
        mHeaderInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if own flags are set, otherwise if either include still has work. The first true
        // ends the check.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mFooterInclude.hasPendingBindings()) {
            return true;
        }
        if (mHeaderInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mFooterInclude.setLifecycleOwner(lifecycleOwner);
        mHeaderInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int BR) {
        // As the casts show, field 0 is the TextListBaseBinding and field 1 is the
        // LabelsBindingBase. Any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeSimplePointsLayout((TextListBaseBinding) variable, BR);
            }
            case 1: {
                return onChangeNoteLayout((LabelsBindingBase) variable, BR);
            }
        }
        return false;
    }

    private boolean onChangeSimplePointsLayout(TextListBaseBinding SimplePointsLayout, int fieldId) {
        // Only a BR._all report marks bit 0x1. For example, flags at 0 become 0x1, and returning
        // true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoteLayout(LabelsBindingBase NoteLayout, int fieldId) {
        // Same rule for the note layout with bit 0x2, so changes to both includes yield 0x3.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Every bit is cleared before the includes run, so changes reported while they execute
            // set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(mFooterInclude);
        ViewDataBinding.executeBindingsOn(mHeaderInclude);
    }
}
