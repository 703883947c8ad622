/*
 * Inflates a layout whose root is a LinearLayout through data binding, and gives callers that root
 * through rootLayout. inflate picks the default binding component and passes it to
 * inflateWithComponent. That method asks ViewDataBinding to inflate the layout resource and casts
 * the result, so the binding created for that layout must be a ContainerBinding or the cast
 * throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/**
 * Binding for com.briretia.paylater.R.layout.containerLayout. The selectionView argument is not stored.
 */
public abstract class ContainerBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, View selectionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public static ContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContainerBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ContainerBinding) ViewDataBinding.inflateInternal(inflater, com.briretia.paylater.R.layout.containerLayout, root, attachToRoot, component);
    }
}
