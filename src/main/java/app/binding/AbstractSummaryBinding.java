/*
 * Base binding for a summary row with header and content layouts, an icon, a title and a value
 * text. It has no view model hook, so content is set through the public fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSummaryBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final LinearLayout contentLayout;
    public final ImageView icon;
    public final AppCompatTextView titleText;
    public final TextView valueText;

    /**
     * The first ImageView argument is not kept and the second becomes icon, so subclasses must
     * pass the views in exactly this order.
     */
    protected AbstractSummaryBinding(Object obj, View view, int localFieldCount, ImageView imageView, ImageView icon, LinearLayout headerLayout, LinearLayout contentLayout, AppCompatTextView titleText, TextView valueText) {
        super(obj, view, localFieldCount);
        this.icon = icon;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
