/*
 * Binds a messages layout that has no data expressions: it finds the views, hands them to
 * MessagesBindingBase, and keeps a dirty-flag word only so the rebind cycle has something to
 * clear. The public constructor runs mapBindings over the root, and the private one casts the
 * resulting array into typed views before invalidateAll schedules the first pass. executeBindings
 * only resets the flags, so hasPendingBindings then reports false until the next invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.me.message.MessagesViewModel;

public class MessagesBinding extends MessagesBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, so these seven ids fill
     * slots 1 to 7, and mapBindings is told to allocate 8.
     */
    private static final SparseIntArray sViewsWithIds= new SparseIntArray();

    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows the
     * value to 2.
     */
    private long dirtyFlags = -1L;

    static {
        MessagesBinding.sViewsWithIds.put(com.briretia.paylater.R.id.messagesToolbar, 1);
        MessagesBinding.sViewsWithIds.put(com.briretia.paylater.R.id.messagesScroll, 2);
        MessagesBinding.sViewsWithIds.put(com.briretia.paylater.R.id.messagesActionText, 3);
        MessagesBinding.sViewsWithIds.put(com.briretia.paylater.R.id.messagesEmptyText, 4);
        MessagesBinding.sViewsWithIds.put(com.briretia.paylater.R.id.messagesLine, 5);
        MessagesBinding.sViewsWithIds.put(com.briretia.paylater.R.id.messagesBodyText, 6);
        MessagesBinding.sViewsWithIds.put(com.briretia.paylater.R.id.messagesTitleText, 7);
    }

    public MessagesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, MessagesBinding.sIncludes, MessagesBinding.sViewsWithIds));
    }

    private MessagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over by index, not in id order: slot 7 is the title text, 6 the body, 4
        // the empty text, 3 the action text and 1 the toolbar.
        super(bindingComponent, root, 0, (TextView) bindings[7], (AppCompatTextView) bindings[6], (View) bindings[5], (ScrollView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (CustomizedToolbar) bindings[1]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int sourceId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(MessagesViewModel viewModel) {

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }
}
