/*
 * Abstract base that exposes the FrameLayout container to callers; subclasses such as FrameBinding
 * pass the mapped view and their count of observable local fields, which goes straight to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * 容器
 */
public abstract class FrameContainerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout frameContainer;

    protected FrameContainerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.FrameLayout frameContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
    }
}
