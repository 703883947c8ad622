/*
 * Abstract data-binding base for a bank card form. It exposes the card number input, the expiry
 * input and the bank icon as final references, plus a protected viewModel that the concrete
 * subclass sets through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briretia.moudle.credit.ui.AACField;
import com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel.BindBankAccountViewModel;

public abstract class BindBankAccountBinding extends ViewDataBinding {

    @NonNull
    public final AACField cardNumberField;
    @NonNull
    public final AACField expiryField;
    protected BindBankAccountViewModel viewModel;
    @NonNull
    public final ImageView bankIcon;

    protected BindBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AACField cardNumberField, AACField expiryField, ImageView bankIcon, TextView headerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNumberField = cardNumberField;
        this.expiryField = expiryField;
        this.bankIcon = bankIcon;
    }

    public abstract void setViewModel(@Nullable BindBankAccountViewModel viewModel);

}
