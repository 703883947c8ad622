/*
 * Base binding for a basic-info screen with a container, three AACField inputs, a title text and a
 * toolbar, all exposed as public fields. Subclasses supply the mapped views and implement
 * setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.moudle.credit.ui.AACField;
import com.briretia.paylater.moudle.basicinfo.viewmodel.BasicInfoViewModel;

public abstract class AbstractBasicInfoBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final AACField firstField;
    public final AACField secondField;
    public final AACField thirdField;
    public final AppCompatTextView titleText;
    public final CustomizedToolbar toolbar;
    /**
     * Holds the view model for subclasses to use. Nothing in this class assigns it, so it stays
     * null until a subclass sets it.
     */
    protected BasicInfoViewModel viewModel;

    /**
     * The LinearLayout passed fourth is not stored; only the listed fields are kept.
     */
    protected AbstractBasicInfoBinding(
        Object obj,
        View view,
        int localFieldCount,
        LinearLayout container,
        AACField firstField,
        AACField secondField,
        LinearLayout linearLayout,
        AACField thirdField,
        AppCompatTextView titleText,
        CustomizedToolbar toolbar
    ) {
        super(obj, view, localFieldCount);
        this.container = container;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * Abstract here; each concrete subclass decides what to do with the view model it receives.
     */
    public abstract void setViewModel(BasicInfoViewModel basicInfoViewModel);
}
