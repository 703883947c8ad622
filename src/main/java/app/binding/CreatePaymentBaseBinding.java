/*
 * Abstract data binding base for the payment creation screen that keeps references to its input,
 * header, consent, summary, submit and toolbar views. A subclass passes in views already found in
 * the inflated layout and supplies the view model through setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.briretia.paylater.moudle.payment.create.CreatePaymentViewModel;

public abstract class CreatePaymentBaseBinding extends ViewDataBinding {

    // views
    public final android.widget.EditText amountInput;
    public final android.widget.TextView title;
    public final android.view.View divider;
    public final android.widget.ImageView backIcon;
    public final android.widget.LinearLayout container;
    public final android.widget.ImageView closeIcon;
    public final android.widget.ImageView helpIcon;
    public final com.briretia.core.view.ConsentsItemsView consentsItems;
    public final android.widget.TextView summaryText;
    public final android.widget.Button submitButton;
    public final com.briretia.core.view.CustomizedToolbar toolbar;
    // variables
    protected CreatePaymentViewModel mViewModel;

    /**
     * Each view is stored once in a public final field, so callers read views directly and the
     * references cannot change after construction; the subclass decides which found view fills
     * each parameter.
     */
    protected CreatePaymentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText amountInput
        , android.widget.TextView title
        , android.view.View divider
        , android.widget.ImageView backIcon
        , android.widget.LinearLayout container
        , android.widget.ImageView closeIcon
        , android.widget.ImageView helpIcon
        , com.briretia.core.view.ConsentsItemsView consentsItems
        , android.widget.TextView summaryText
        , android.widget.Button submitButton
        , com.briretia.core.view.CustomizedToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.title = title;
        this.divider = divider;
        this.backIcon = backIcon;
        this.container = container;
        this.closeIcon = closeIcon;
        this.helpIcon = helpIcon;
        this.consentsItems = consentsItems;
        this.summaryText = summaryText;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }
    /**
     * Subclasses receive the view model here and decide how it is stored in mViewModel and when
     * the views are refreshed.
     */
    public abstract void setViewModel(CreatePaymentViewModel viewModel);
}
