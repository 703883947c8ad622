/*
 * Declares the binding base for a layout with one FrameLayout, and requires subclasses to accept a
 * LoginViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
    /**
     * LoginBindingImpl implements this.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
