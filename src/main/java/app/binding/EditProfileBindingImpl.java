/*
 * Connects the edit-profile layout to EditProfileViewModel through a three-bit dirty mask: 0x1 is
 * set when the observed save-enabled LiveData changes, 0x2 when setViewModel is called, and 0x4 by
 * invalidateAll. executeBindings snapshots and clears the mask under the lock, then re-reads only
 * what the set bits call for. The LiveData value enables the submit button, the email validator
 * goes to aacField, and the click listener is attached only on a full rebind. Clicks come back
 * through ClickHandler to handleClick, which calls saveProfile on the current model.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.moudle.credit.ui.AACField;
import com.briretia.paylater.moudle.me.edit.EditProfileViewModel;

import listener.ClickHandler;
import wj.l_2;

public class EditProfileBindingImpl extends EditProfileBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slots 0 to 2 hold the root, the button
        // and aacField, which are found by tag, so the ids fill slots 3 to 13 and 14 slots are
        // requested.
        sViewsWithIds.put(com.briretia.paylater.R.id.toolbar, 3);
        sViewsWithIds.put(com.briretia.paylater.R.id.divider, 4);
        sViewsWithIds.put(com.briretia.paylater.R.id.rootLayout, 5);
        sViewsWithIds.put(com.briretia.paylater.R.id.guideline, 6);
        sViewsWithIds.put(com.briretia.paylater.R.id.backImage, 7);
        sViewsWithIds.put(com.briretia.paylater.R.id.footerText3, 8);
        sViewsWithIds.put(com.briretia.paylater.R.id.footerText2, 9);
        sViewsWithIds.put(com.briretia.paylater.R.id.footerText1, 10);
        sViewsWithIds.put(com.briretia.paylater.R.id.subtitleText, 11);
        sViewsWithIds.put(com.briretia.paylater.R.id.hintText, 12);
        sViewsWithIds.put(com.briretia.paylater.R.id.titleText, 13);
    }

    /**
     * Created once in the constructor and handed to the button on full rebinds; its id 1 comes
     * back as sourceId in handleClick.
     */
    private final View.OnClickListener clickListener;

    private final LinearLayout containerLayout;

    /**
     * -1 has every bit set, so a binding is pending from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public EditProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: slot 0 holds the save-enabled LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (View) bindings[4]
            , (AACField) bindings[2]
            , (TextView) bindings[13]
            , (Guideline) bindings[6]
            , (ImageView) bindings[7]
            , (CustomizedToolbar) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // Clears the layout-time tags on the two views that receive bound values, then setRootTag
        // attaches this binding to the root.
        submitButton.setTag(null);
        aacField.setTag(null);
        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, because the rebind that call schedules attaches this
        // listener to the button.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 (0x4) is the full-rebind bit, and every mask in executeBindings contains it, so
            // every value is re-read.
            dirtyFlags = 4;

        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the save-enabled LiveData registered in executeBindings.
                return onChangeIsEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);

            default:
                return false;

        }
    }
    private boolean onChangeIsEnabled(androidx.lifecycle.MutableLiveData<Boolean> IsEnabled, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, which re-reads the enabled state; any
        // other field id is reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EditProfileViewModel Viewmodel) {
        // Stored before the flag is set, so the rebind it requests sees the new model. A null
        // model is accepted: executeBindings then drops the LiveData registration, disables the
        // button and passes a null validator.
        this.viewModel = Viewmodel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so any change arriving during the pass
            // sets fresh bits for the next one and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;

        }
        EditProfileViewModel Viewmodel = this.viewModel;

        Boolean androidxDatabindingViewDataBindingUpIsEnabled = null;
        LiveData<Boolean> IsEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEnabled = false;
        l_2<String,String> viewModelEmailValidator = null;

        // 0x7 matches any bit, so the enabled state is recomputed on every pass that has something
        // dirty.
        if ((dirtyFlags & 0x7L) != 0) {


            if (Viewmodel != null) {
                // read viewModel.saveEnabledLiveData
                IsEnabled = Viewmodel.getSaveEnabledLiveData();
            }
            // Registers the current LiveData as local field 0, or drops the registration when it
            // is null, so a later value change reaches onFieldChange.
            updateLiveDataRegistration(0, IsEnabled);


            // A null LiveData or a null value unboxes to false; for example, with no model the
            // button ends up disabled.
            if (IsEnabled != null) {
                // read viewModel.saveEnabledLiveData.getValue()
                androidxDatabindingViewDataBindingUpIsEnabled = IsEnabled.getValue();
            }


            // read ViewDataBinding.safeUnbox(viewModel.saveEnabledLiveData.getValue())
            androidxDatabindingViewDataBindingSafeUnboxIsEnabled = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingUpIsEnabled);
        }
        // 0x6: the validator is not observed, so it is re-read only when the model changes or on a
        // full rebind, not when only the LiveData fired.
        if ((dirtyFlags & 0x6L) != 0) {



                if (Viewmodel != null) {
                    // read viewModel.emailValidator
                    viewModelEmailValidator = Viewmodel.getEmailValidator();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsEnabled);
        }
        // Only the full-rebind bit attaches the listener; clickListener never changes, so one
        // attach per invalidateAll is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.submitButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives null when there is no model.
            this.aacField.setValidRule(viewModelEmailValidator);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        EditProfileViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // sourceId is not checked, since clickListener, with id 1, is the only ClickHandler
            // this binding creates.
            viewModel.saveProfile();
        }
    }
}
