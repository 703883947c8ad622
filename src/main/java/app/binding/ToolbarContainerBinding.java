/*
 * Holds the typed views of a layout with a toolbar, a content area, a submit button, an overlay
 * view and an included LayoutSwitchItemBinding. A concrete subclass maps the tree and passes these
 * in by position.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;

public abstract class ToolbarContainerBinding extends ViewDataBinding {
    public final Button submitButton;
    public final View overlayView;
    public final LayoutSwitchItemBinding loadErrorLayout;
    public final LinearLayout contentLayout;
    public final CustomizedToolbar toolbar;

    /**
     * Each argument is stored unchanged in the field of matching type, in parameter order.
     */
    protected ToolbarContainerBinding(Object obj, View view, int i, Button button, View view2, LayoutSwitchItemBinding layoutSwitchItemBinding, LinearLayout linearLayout, CustomizedToolbar customizedToolbar) {
        super(obj, view, i);
        this.submitButton = button;
        this.overlayView = view2;
        this.loadErrorLayout = layoutSwitchItemBinding;
        this.contentLayout = linearLayout;
        this.toolbar = customizedToolbar;
    }
}
