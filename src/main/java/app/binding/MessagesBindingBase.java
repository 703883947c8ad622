/*
 * Base for the messages layout binding. It keeps final references to the title, message, scroll,
 * empty-state and action views, and leaves setViewModel to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.me.message.MessagesViewModel;

public abstract class MessagesBindingBase extends ViewDataBinding {
    public final TextView titleText;
    public final AppCompatTextView messageText;
    public final ScrollView contentScroll;
    public final AppCompatTextView emptyText;
    public final AppCompatTextView actionText;

    /**
     * Views are matched by position, so a subclass must pass them in exactly this parameter order.
     */
    protected MessagesBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, AppCompatTextView messageText, View layoutLine, ScrollView contentScroll, AppCompatTextView emptyText, AppCompatTextView actionText, CustomizedToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.contentScroll = contentScroll;
        this.emptyText = emptyText;
        this.actionText = actionText;
    }

    /**
     * Declared abstract, so each subclass decides how a MessagesViewModel reaches its views.
     */
    public abstract void setViewModel(MessagesViewModel viewModel);
}
