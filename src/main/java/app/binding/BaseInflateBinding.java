/*
 * Abstract base binding for one fixed layout. Both static inflate methods end in the library's
 * inflateInternal with that layout id, the shorter one first filling in the default binding
 * component, and the result is cast to this type for callers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class BaseInflateBinding extends ViewDataBinding {

    protected BaseInflateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    /**
     * Inflates com.briretia.paylater.R.layout.base_inflate with the default component. The cast requires that layout's
     * binding to extend this class, or it throws ClassCastException.
     */
    public static BaseInflateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseInflateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        // root and attachToRoot pass through unchanged, and the bindingComponent given here is
        // used in place of the default one.
        return (BaseInflateBinding)ViewDataBinding.inflateInternal(inflater, com.briretia.paylater.R.layout.base_inflate, root, attachToRoot, bindingComponent);
    }

}
