/*
 * Base binding for a scrolling content layout. A concrete subclass maps the views, and this class
 * keeps the NestedScrollView as a public field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {

    public final NestedScrollView scrollView;

    protected ScrollContentBinding(Object obj, View view, int localFieldCount, TextView textView, ImageView imageView, NestedScrollView nestedScrollView) {
        super(obj, view, localFieldCount);
        this.scrollView = nestedScrollView;
    }
}
