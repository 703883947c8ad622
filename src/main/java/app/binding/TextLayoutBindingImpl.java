/*
 * Binds a LinearLayout root that holds a title text and a value text to ListItemBinding. Here the
 * root itself in slot 0 is passed to the superclass together with slots 1 and 2. Nothing is
 * observed, so binding only sets and clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class TextLayoutBindingImpl extends ListItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Two ids in slots 1 and 2 plus the root at 0 give the 3 slots passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.briretia.paylater.R.id.itemTitleText, 1);
    sViewsWithIds.put(com.briretia.paylater.R.id.itemValueText, 2);
  }

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work from construction until j() clears it.
   */
  private long mDirtyFlags = -1L;

  public TextLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TextLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
    super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
    );
    this.itemLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 marks a full invalidate. requestRebind then schedules executeBindings, which
      // resets the flag to 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int BR) {
    // The local field count is 0, so change reports are ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
