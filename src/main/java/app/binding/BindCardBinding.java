/*
 * Holds the views of a card-binding layout for a generated data-binding subclass: the four
 * AACField inputs and the icon view come in through the constructor, and the bindable view model
 * is stored by the subclass's setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briretia.moudle.credit.ui.AACField;
import com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel.BindCardViewModel;

public abstract class BindCardBinding extends ViewDataBinding {

    @NonNull
    public final AACField fourthField;
    @NonNull
    public final ImageView iconView;
    @Bindable
    protected BindCardViewModel model;
    @NonNull
    public final AACField thirdField;
    @NonNull
    public final AACField secondField;
    @NonNull
    public final AACField firstField;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
     * each view argument is stored unchanged in its final public field.
     */
    protected BindCardBinding(Object bindingComponent, View root, int localFieldCount, AACField firstField, AACField secondField, AACField thirdField, AACField fourthField, ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.iconView = iconView;
    }

    public abstract void setViewModel(@Nullable BindCardViewModel model);
}
