/*
 * Binds a basic-information form screen to a BasicInfoViewModel: three AACField inputs get their
 * validation rules from the view model, and titleText is enabled only while the view model's
 * allValid LiveData holds true. The view model is handed in through setVariable or setViewModel,
 * and the allValid LiveData is observed through local field slot 0. Each entry point sets bits in
 * mDirtyFlags under the instance lock and asks for a rebind. executeBindings later takes and
 * clears those bits, and uses them to decide which views to refresh.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;


import com.briretia.core.view.CustomizedToolbar;
import com.briretia.moudle.credit.ui.AACField;
import com.briretia.paylater.moudle.basicinfo.viewmodel.BasicInfoViewModel;

/**
 * The bindings array handed to the private constructor has root slot 0, tagged views in slots 1–4
 * and id-only views in slots 5–7.
 */
public class BasicInfoBindingImpl extends AbstractBasicInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are located by id, and each is placed in the
     * array slot given here, after the root and the four tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.briretia.paylater.R.id.toolbar, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.topLayout, 6);
        sViewsWithIds.put(com.briretia.paylater.R.id.formLayout, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings builds an 8-entry array, indices 0 to 7, which matches the highest slot in
     * sViewsWithIds.
     */
    public BasicInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BasicInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which holds allValid. The casts must follow the
        // parameter order of the abstract constructor, so index 6 becomes topLayout and index 1
        // becomes firstField.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[6]
            , (AACField) bindings[2]
            , (AACField) bindings[3]
            , (LinearLayout) bindings[7]
            , (AACField) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (CustomizedToolbar) bindings[5]
            );
        // mapBindings finds these views by their tags, and clearing the tags afterwards leaves
        // each view's tag free.
        this.firstField.setTag(null);
        this.secondField.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdField.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Setting the rebind-all bit here makes the first executeBindings read every view-model
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4 alone already passes both
                // the 0x6 and the 0x7 masks in executeBindings.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((BasicInfoViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BasicInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set before requestRebind, so the scheduled pass sees it and re-reads the
            // rules and allValid from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, which is allValid, so any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onAllValidChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onAllValidChanged(androidx.lifecycle.MutableLiveData<Boolean> AllValid, int fieldId) {
        // Only a change reported as BR._all marks allValid dirty. Returning true tells the
        // base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step, so a change that arrives during
        // binding sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> viewModelAllValid = null;
        wj.l_2<java.lang.String, java.lang.String> viewModelEmailEmptyValidRule = null;
        wj.l_2<java.lang.String, java.lang.String> viewModelDateValidRule = null;
        wj.l_2<java.lang.String, java.lang.String> viewModelDateEmptyValidRule = null;
        wj.l_2<java.lang.String, java.lang.String> viewModelEmailValidRule = null;
        wj.l_2<java.lang.String, java.lang.String> viewModelNameEmptyValidRule = null;
        wj.l_2<java.lang.String, java.lang.String> viewModelNameValidRule = null;
        java.lang.Boolean androidxLifecycleLiveDataValue = null;
        BasicInfoViewModel viewModel = mViewModel;
        boolean viewModelAllValidValue = false;

        // For example, if only allValid changed, the flags are 0x1. Since 0x1 & 0x7 is nonzero,
        // allValid is re-read, but 0x1 & 0x6 is zero, so the rule setters are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.allValid
                    viewModelAllValid = viewModel.getAllValid();
                }
                // This runs even when the view model is null. It re-points slot 0 at whatever
                // allValid is current, so a newly set view model's LiveData becomes the source of
                // onFieldChange calls.
                updateLiveDataRegistration(0, viewModelAllValid);

                if (viewModelAllValid != null) {
                    // read viewModel.allValid.getValue()
                    androidxLifecycleLiveDataValue = viewModelAllValid.getValue();
                }

                // a missing value counts as false
                viewModelAllValidValue = ViewDataBinding.safeUnbox(androidxLifecycleLiveDataValue);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.emailEmptyValidRule
                viewModelEmailEmptyValidRule = viewModel.getEmailEmptyValidRule();
                // read viewModel.dateValidRule
                viewModelDateValidRule = viewModel.getDateValidRule();
                // read viewModel.dateEmptyValidRule
                viewModelDateEmptyValidRule = viewModel.getDateEmptyValidRule();
                // read viewModel.emailValidRule
                viewModelEmailValidRule = viewModel.getEmailValidRule();
                // read viewModel.nameEmptyValidRule
                viewModelNameEmptyValidRule = viewModel.getNameEmptyValidRule();
                // read viewModel.nameValidRule
                viewModelNameValidRule = viewModel.getNameValidRule();
            }
        }
        // If the view model is null, the rule variables stay null and null is passed to every
        // field setter. Each field gets an empty-check rule for setValidRule and a separate rule
        // for focus changes.
        if ((dirtyFlags & 0x6L) != 0) {
            this.firstField.setValidRule(viewModelDateEmptyValidRule);
            this.firstField.setValidRuleOnFocusChanged(viewModelDateValidRule);
            this.secondField.setValidRule(viewModelEmailEmptyValidRule);
            this.secondField.setValidRuleOnFocusChanged(viewModelEmailValidRule);
            this.thirdField.setValidRule(viewModelNameEmptyValidRule);
            this.thirdField.setValidRuleOnFocusChanged(viewModelNameValidRule);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model or a null allValid, the value is false, so titleText stays
            // disabled.
            this.titleText.setEnabled(viewModelAllValidValue);
        }
    }
    // dirty flags: 0x1 viewModel.allValid, 0x2 viewModel, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
