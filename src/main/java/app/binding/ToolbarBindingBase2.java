/*
 * Abstract base for a toolbar layout binding; of the views and bindings its constructor receives,
 * only the profile and status nested bindings are stored as public fields. The concrete subclass
 * supplies every entry, already cast from the mapped binding array.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;

public abstract class ToolbarBindingBase2 extends ViewDataBinding {

    public final ItemBinding includeProfile;

    public final DetailBindingBase includeStatus;

    protected ToolbarBindingBase2(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogin, View placeholder, ItemBinding includeProfile, DetailBindingBase includeStatus, LayoutSwitchItemBinding includeSwitch, CustomizedToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeProfile = includeProfile;
        this.includeStatus = includeStatus;
    }
}
