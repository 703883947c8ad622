/*
 * Abstract data-binding base for a layout with a ConstraintLayout root and text views. Subclasses
 * pass the inflated views in; the binding component, root and local field count go to
 * ViewDataBinding, and rootLayout, firstText and secondText are kept as public final fields for
 * callers.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTwoTextBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;

    protected BaseTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
