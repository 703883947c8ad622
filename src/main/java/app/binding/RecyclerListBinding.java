/*
 * Abstract data-binding holder for a layout that exposes only its RecyclerView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * titlelTextView and view are passed in but not stored.
     */
    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView titlelTextView, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
