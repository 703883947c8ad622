/*
 * Abstract data binding holder for a layout of labelled rows, exposing a value text and the
 * second, fourth and fifth label texts as public fields. The generated subclass passes nine views
 * in a fixed parameter order. The constructor forwards the component, root and observed-field
 * count to ViewDataBinding before assigning the fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LabelsBindingBase extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    public final androidx.appcompat.widget.AppCompatTextView fifthLabel;
    public final androidx.appcompat.widget.AppCompatTextView secondLabel;
    public final androidx.appcompat.widget.AppCompatTextView fourthLabel;

    /**
     * Arguments are matched by position: value text, fifth label, first label layout, first label,
     * second label, third label, second and third label layouts, then fourth label. A caller that
     * reorders them binds the wrong views.
     */
    protected LabelsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView valueText, androidx.appcompat.widget.AppCompatTextView fifthLabel, androidx.constraintlayout.widget.ConstraintLayout firstLabelLayout, androidx.appcompat.widget.AppCompatTextView firstLabel, androidx.appcompat.widget.AppCompatTextView secondLabel, androidx.appcompat.widget.AppCompatTextView thirdLabel, androidx.constraintlayout.widget.ConstraintLayout secondLabelLayout, androidx.constraintlayout.widget.ConstraintLayout thirdLabelLayout, androidx.appcompat.widget.AppCompatTextView fourthLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
        this.fifthLabel = fifthLabel;
        this.secondLabel = secondLabel;
        this.fourthLabel = fourthLabel;
    }

}
