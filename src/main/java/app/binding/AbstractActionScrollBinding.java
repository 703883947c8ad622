/*
 * Base binding for a layout with an action button inside a nested scroll view. Subclasses pass all
 * of the mapped views, and callers reach only these two through the public fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractActionScrollBinding extends ViewDataBinding {
    public final Button actionButton;
    public final NestedScrollView scrollView;

    /**
     * The image view and both text views are accepted but not stored.
     */
    protected AbstractActionScrollBinding(
        Object obj,
        View view,
        int localFieldCount,
        Button actionButton,
        ImageView imageView,
        NestedScrollView nestedScrollView,
        TextView textView,
        TextView textView2
    ) {
        super(obj, view, localFieldCount);
        this.actionButton = actionButton;
        this.scrollView = nestedScrollView;
    }
}
