/*
 * Base binding for a tabbed screen. It keeps final references to the MagicIndicator tab strip, the
 * toolbar and the ViewPager, which a subclass supplies through the constructor in that order.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.briretia.core.view.CustomizedToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TabBindingBase extends ViewDataBinding {
    public final MagicIndicator tabIndicator;
    public final CustomizedToolbar toolbar;
    public final ViewPager viewPager;

    protected TabBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator tabIndicator, CustomizedToolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabIndicator = tabIndicator;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
