/*
 * Abstract base that exposes four views of a layout, an image and three text views, as public
 * final fields. The constructor assigns them once from the views a subclass passes in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressContentBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView descriptionView;

    protected ProgressContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TextView titleView
        , Guideline verticalLine
        , TextView subtitleView
        , TextView descriptionView
        ) {
        // Only the component, root and field count go to ViewDataBinding; the views are stored
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
    }

}
