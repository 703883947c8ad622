/*
 * Data-binding base class for a screen with six AACField inputs, a progress toolbar, an action
 * button and a container. It exposes these as final view references. It also declares setters for
 * a data object and a view model, which a subclass implements to trigger rebinding.
 */
package app.credit.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.ImproveInfoProgressIndicatorToolbar;
import com.briretia.moudle.credit.ui.AACField;
import com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewData;
import com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewModel;

public abstract class PersonalInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final AACField firstField;

    @NonNull
    public final AACField secondField;

    @NonNull
    public final AACField thirdField;

    @NonNull
    public final ImproveInfoProgressIndicatorToolbar progressToolbar;

    @NonNull
    public final AACField fourthField;

    @NonNull
    public final AACField fifthField;

    @NonNull
    public final AppCompatTextView actionButton;

    @NonNull
    public final AACField sixthField;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks; the
     * subclass passes 1. Views are assigned in the order given, so the subclass must cast its
     * bindings array slots to match this parameter order.
     */
    protected PersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout containerLayout, AACField firstField, AACField secondField,
                               AACField thirdField, ImproveInfoProgressIndicatorToolbar progressToolbar, LinearLayout llButtomTip,
                               AACField fourthField, AACField fifthField, AppCompatTextView actionButton,
                               AACField sixthField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.progressToolbar = progressToolbar;
        this.fourthField = fourthField;
        this.fifthField = fifthField;
        this.actionButton = actionButton;
        this.sixthField = sixthField;
    }



    /**
     * Written by the subclass setters and read when bindings execute; null until set.
     */
    protected PersonalInfoViewData mPersonalInfoData;

    protected PersonalInfoViewModel mPersonalInfoViewModel;



    /**
     * Implementations store the value and request a rebind.
     */
    public abstract void setData(@Nullable PersonalInfoViewData data);



    public abstract void setViewModel(@Nullable PersonalInfoViewModel viewModel);

}
