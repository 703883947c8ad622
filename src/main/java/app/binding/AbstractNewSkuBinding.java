/*
 * Base binding for a layout that is a single recycler view, exposed publicly, plus an abstract
 * setter for its NewSkuViewModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.paylater.moudle.merchant.ui.viewModel.NewSkuViewModel;

public abstract class AbstractNewSkuBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected AbstractNewSkuBinding(Object obj, View view, int localFieldCount, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * NewSkuBinding in this package implements this as an empty method.
     */
    public abstract void setViewModel(NewSkuViewModel viewModel);
}
