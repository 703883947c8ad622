/*
 * Applies a PersonalInfoViewData and a PersonalInfoViewModel to the views of the personal-info
 * layout using dirty bits. The setters and the observed enabled LiveData each set a bit and
 * request a rebind. executeBindings then takes and clears the bits under the lock and updates only
 * the views those bits affect. The data supplies validation rules for the six fields, the button's
 * click target and its enabled state; the view model supplies the toolbar's progress items.
 */
package app.credit.binding;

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
import androidx.lifecycle.MutableLiveData;

import app.functions.Function1;

import com.briretia.core.view.ImproveInfoProgressIndicatorToolbar;
import com.briretia.moudle.credit.ui.AACField;
import com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewData;
import com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewModel;

import hk.atome.paylater.R;

import java.util.List;

public class PersonalInfoBindingImpl extends PersonalInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id: container goes to bindings slot 9 and ll_buttom_tip to slot 10 of the
     * eleven-slot array built by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.ll_buttom_tip, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private PersonalInfoClickListener clickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8, which
     * still marks everything dirty.
     */
    private long dirtyFlags = -1;

    public PersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 views, with slot 0 holding the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map by position onto the parent's parameters, so slot 2 becomes fourthField and
        // slot 3 becomes sixthField. The 1 is the single observed field, the enabled LiveData.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[9], (AACField) bindings[4], (AACField) bindings[7],
                (AACField) bindings[5], (ImproveInfoProgressIndicatorToolbar) bindings[1], (LinearLayout) bindings[10],
                (AACField) bindings[2], (AACField) bindings[6], (AppCompatTextView) bindings[8],
                (AACField) bindings[3]);
        // Clears the tags that mapBindings used to find each bound view.
        this.firstField.setTag(null);
        this.secondField.setTag(null);
        this.thirdField.setTag(null);
        this.progressToolbar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fourthField.setTag(null);
        this.fifthField.setTag(null);
        this.actionButton.setTag(null);
        this.sixthField.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...);
        // returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onEnabledChanged(MutableLiveData<Boolean> enabledData, int fieldId) {

        // Only fieldId 0 marks bit 0x1; other ids report no change.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }

        return false;
    }



    @Override
    public void setData(@Nullable com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewData Data) {
        this.mPersonalInfoData = Data;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Announces the property change under the given id, then schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }



    @Override
    public void setViewModel(@Nullable com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewModel viewModel) {
        this.mPersonalInfoViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter call or LiveData change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Function1<String, String> fifthRule=null;
        com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewData data = mPersonalInfoData;
        Function1<String, String> firstRuleOnFocusChanged=null;
        Function1<String, String> firstRule=null;
        Function1<String, String> secondRuleOnFocusChanged=null;
        Function1<String, String> thirdRule=null;
        Function1<String, String> sixthRuleOnFocusChanged=null;
        com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewModel viewModel = mPersonalInfoViewModel;
        PersonalInfoClickListener androidViewViewOnClickListenerData=null;
        Function1<String, String> secondRule=null;
        Function1<String, String> sixthRule=null;
        List viewModelProgressItems=null;
        boolean enabled = false;
        Function1<String, String> fourthRule=null;
        LiveData<Boolean> dataEnabled = null;
        Boolean enabledGet = null;

        // flags 0x1 (data.getEnabled()), 0x2 (data) and 0x8 (all)
        long dirtyFlagsDataOrEnabled = dirtyFlags & 0xbL;
        if (dirtyFlagsDataOrEnabled != 0) {
            // Rules and the click target are reread only for 0xa (data or all). A lone enabled
            // change, flags 0x1, gives 0x1 & 0xa = 0 and skips this block. With null data they
            // stay null, so the fields and button receive null.
            if ((dirtyFlags & 0xaL) != 0 && data != null) {
                sixthRule = data.getSixthRule();
                // The listener is created once and rebound to each new data object.
                if (clickListener == null) {
                    clickListener = new PersonalInfoClickListener();
                }
                androidViewViewOnClickListenerData = clickListener.bind(data);
                fourthRule = data.getFourthRule();
                firstRuleOnFocusChanged = data.getFirstRuleOnFocusChanged();
                firstRule = data.getFirstRule();
                secondRuleOnFocusChanged = data.getSecondRuleOnFocusChanged();
                secondRule = data.getSecondRule();
                sixthRuleOnFocusChanged = data.getSixthRuleOnFocusChanged();
                fifthRule = data.getFifthRule();
                thirdRule = data.getThirdRule();
            }

            if (data != null) {
                dataEnabled = data.getEnabled();
            }
            // Re-registers observation on the current enabled LiveData each time this block runs,
            // so replacing data moves the observer; null is passed when data or its LiveData is
            // absent.
            updateLiveDataRegistration(0, dataEnabled);

            if (dataEnabled != null) {
                enabledGet = dataEnabled.getValue();
            }
            // safeUnbox turns a null value into false, so the button stays disabled until the
            // LiveData holds true.
            enabled = androidx.databinding.ViewDataBinding.safeUnbox(enabledGet);
        }
        // flags 0x4 (viewModel) and 0x8 (all)
        long dirtyFlagsViewModel = dirtyFlags & 0xcL;
        // Example: setViewModel alone sets 0x4, so 0x4 & 0xc is nonzero and only the toolbar
        // updates, while 0x4 & 0xb and 0x4 & 0xa are both 0.
        if (dirtyFlagsViewModel != 0) {
            if (viewModel != null) {
                viewModelProgressItems = viewModel.getProgressItems();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.firstField.setValidRule(firstRule);
            this.firstField.setValidRuleOnFocusChanged(firstRuleOnFocusChanged);
            this.secondField.setValidRule(secondRule);
            this.secondField.setValidRuleOnFocusChanged(secondRuleOnFocusChanged);
            this.thirdField.setValidRule(thirdRule);
            this.thirdField.setValidRuleOnFocusChanged(thirdRule);
            this.fourthField.setValidRule(fourthRule);
            this.fourthField.setValidRuleOnFocusChanged(fourthRule);
            this.fifthField.setValidRule(fifthRule);
            this.fifthField.setValidRuleOnFocusChanged(fifthRule);
            this.actionButton.setOnClickListener(androidViewViewOnClickListenerData);
            this.sixthField.setValidRule(sixthRule);
            this.sixthField.setValidRuleOnFocusChanged(sixthRuleOnFocusChanged);
        }
        if (dirtyFlagsViewModel != 0) {
            this.progressToolbar.setData(viewModelProgressItems);
        }
        if (dirtyFlagsDataOrEnabled != 0) {
            this.actionButton.setEnabled(enabled);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.getEnabled()
        flag 1 (0x2L): data
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all
    flag mapping end*/
    public static class PersonalInfoClickListener implements android.view.View.OnClickListener{
        /**
         * Click target, set through bind and read on each click.
         */
        private com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewData data;
        @Override
        public void onClick(android.view.View arg0) {
            data.onClick(arg0);
        }
        public PersonalInfoClickListener bind(com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewData data) {
            this.data = data;
            // Returns null for null data, so no listener is installed on the button.
            return data == null ? null : this;
        }
    }
}
