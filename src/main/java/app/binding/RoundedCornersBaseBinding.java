/*
 * Abstract data binding base for a layout with four rounded corner views; its constructor takes
 * the corner views and hands the component, root and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RoundedCornersBaseBinding extends ViewDataBinding {

    protected RoundedCornersBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.briretia.core.view.RoundedCornerView cornerLeftTop
        , com.briretia.core.view.RoundedCornerView cornerLeftBottom
        , com.briretia.core.view.RoundedCornerView cornerRightTop
        , com.briretia.core.view.RoundedCornerView cornerRightBottom
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
