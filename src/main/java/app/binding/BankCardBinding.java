/*
 * Abstract data-binding holder for a bank card screen; it hands the binding component, root view
 * and observed-field count to ViewDataBinding and keeps only the included card layout binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;

public abstract class BankCardBinding extends ViewDataBinding {
    public final DetailBindingBase bankCardLayout;

    protected BankCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, View linearRoot, DetailBindingBase bankCardLayout, LayoutSwitchItemBinding frozenAccount, CustomizedToolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankCardLayout = bankCardLayout;
    }
}
