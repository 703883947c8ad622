/*
 * Abstract holder for a toolbar layout's views that keeps only the back button, the title text and
 * the toolbar itself. The two dividers, the three action texts and the image action are passed in
 * but not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final ImageButton backButton;

    /**
     * The AppCompatTextView that arrives between backButton and actionText2 in the argument order.
     */
    public final AppCompatTextView titleText;

    public final CustomizedToolbar toolbar;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider1, View divider2, AppCompatTextView actionText1, ImageButton backButton,
        AppCompatTextView titleText, AppCompatTextView actionText2, AppCompatTextView actionText3,
        CustomizedToolbar toolbar, ImageView imageActionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
