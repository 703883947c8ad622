/*
 * Abstract data-binding base for a layout made of four included layouts. Its constructor passes
 * the binding component, root and local field count to ViewDataBinding and keeps each child
 * binding as a public final field, so callers can reach the views inside each include.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MultiViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageTextBindingBase firstBinding;
    @NonNull
    public final ActionButtonBinding secondBinding;
    @NonNull
    public final AbstractNewSkuBinding thirdBinding;
    @NonNull
    public final ShimmerPlaceholderBinding2 fourthBinding;

    protected MultiViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageTextBindingBase firstBinding
        , ActionButtonBinding secondBinding
        , AbstractNewSkuBinding thirdBinding
        , ShimmerPlaceholderBinding2 fourthBinding
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstBinding = firstBinding;
        this.secondBinding = secondBinding;
        this.thirdBinding = thirdBinding;
        this.fourthBinding = fourthBinding;
    }

}
