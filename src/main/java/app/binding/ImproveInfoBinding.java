/*
 * Abstract data-binding holder for an information step screen that exposes its content layout,
 * progress toolbar, step text and hint text as public fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.ImproveInfoProgressIndicatorToolbar;

public abstract class ImproveInfoBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final ImproveInfoProgressIndicatorToolbar progressToolbar;
    public final AppCompatTextView stepText;
    public final TextView hintText;

    /**
     * The scrollView argument is accepted but not stored, so it cannot be reached through this
     * class.
     */
    protected ImproveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, ImproveInfoProgressIndicatorToolbar progressToolbar, LinearLayout scrollView, AppCompatTextView stepText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.progressToolbar = progressToolbar;
        this.stepText = stepText;
        this.hintText = hintText;
    }
}
