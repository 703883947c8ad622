/*
 * Abstract data-binding base for an address edit layout. It holds the save button and eight
 * AACField inputs as final public references that callers read directly, plus a protected
 * viewModel slot for a concrete subclass. The subclass locates the views and passes them to this
 * constructor. Its setViewModel implementation is where the model gets bound.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.moudle.credit.ui.AACField;
import com.briretia.paylater.moudle.address.ui.viewModel.EditAddressViewModel;

public abstract class AddressEditBinding extends ViewDataBinding {

    @NonNull
    public final AACField cityField;
    @NonNull
    public final AACField countryField;
    @NonNull
    public final AACField emailField;
    @NonNull
    public final AACField nameField;
    @NonNull
    public final AACField phoneField;
    @NonNull
    public final AACField postcodeField;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final AACField stateField;
    @NonNull
    public final AACField streetField;
    /**
     * Only a subclass assigns this field, inside its setViewModel.
     */
    protected EditAddressViewModel viewModel;

    protected AddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button saveButton, View container
        , AACField streetField, AACField cityField, AACField stateField, AACField postcodeField
        , AACField countryField, AACField phoneField, AACField emailField
        , AACField nameField, CustomizedToolbar headerView
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        // It has to match the field ids that subclass handles in onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.streetField = streetField;
        this.cityField = cityField;
        this.stateField = stateField;
        this.postcodeField = postcodeField;
        this.countryField = countryField;
        this.phoneField = phoneField;
        this.emailField = emailField;
        this.nameField = nameField;
    }

    public abstract void setViewModel(@Nullable EditAddressViewModel viewModel);

}
