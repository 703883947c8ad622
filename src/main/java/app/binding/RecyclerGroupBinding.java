/*
 * Declares a list section layout made of a title, a RecyclerView, a button and a ConstraintLayout
 * Group, and provides static inflate helpers. The helpers inflate R.layout.recyclerGroup through
 * ViewDataBinding.inflateInternal, so the library chooses the concrete subclass for that layout.
 * Only four of the supplied views are kept as public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public abstract class RecyclerGroupBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final Group group;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    protected RecyclerGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , ConstraintLayout constraintLayout
        , Group group
        , View spacer
        , RecyclerView recyclerView
        , TextView titleText
        , View toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.group = group;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil, which may be null if none was
     * set.
     */
    @NonNull
    public static RecyclerGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates com.briretia.paylater.R.layout.recyclerGroup, and the result is cast to RecyclerGroupBinding, so that
     * layout must produce this binding type.
     */
    @NonNull
    @Deprecated
    public static RecyclerGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot and root behave as in LayoutInflater.inflate. With attachToRoot false, root
        // only supplies layout parameters.
        return ViewDataBinding.<RecyclerGroupBinding>inflateInternal(inflater, com.briretia.paylater.R.layout.recyclerGroup, root, attachToRoot, bindingComponent);
    }
}
