/*
 * Abstract data-binding holder for a tabbed screen: a tab indicator paired with a ViewPager inside
 * a ConstraintLayout root. Subclasses build it with every view of the layout, but only the root,
 * indicator and pager are exposed, and each subclass must implement setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.briretia.paylater.moudle.main.ui.viewModel.InspirationViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class InspirationBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final MagicIndicator tabIndicator;
    public final ViewPager tabPager;

    protected InspirationBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout rootLayout,
            MagicIndicator tabIndicator,
            LinearLayout noNetworkLayout,
            TextView noNetworkMessageTv,
            TextView reloadTv,
            View divider,
            ViewPager tabPager
    ) {
        // Hands the binding component, root view and count of observable local fields to
        // ViewDataBinding, which tracks changes by those field ids.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tabIndicator = tabIndicator;
        this.tabPager = tabPager;
    }

    public abstract void setViewModel(@Nullable InspirationViewModel viewModel);

}
