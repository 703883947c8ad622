/*
 * Base binding for a screen that is a single frame container, with an abstract hook for attaching
 * a FlutterMeViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.briretia.paylater.moudle.main.ui.viewModel.FlutterMeViewModel;

public abstract class AbstractFlutterMeBinding extends ViewDataBinding {
    public final FrameLayout container;

    protected AbstractFlutterMeBinding(Object obj, View view, int localFieldCount, FrameLayout container) {
        super(obj, view, localFieldCount);
        this.container = container;
    }

    /**
     * The subclass decides whether the passed view model is stored or bound.
     */
    public abstract void setViewModel(FlutterMeViewModel viewModel);
}
