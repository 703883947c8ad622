/*
 * Binds the linear_layout resource: a LinearLayout root, an inner content container in slot 1 and
 * a divider line in slot 2, passed to LinearLayoutBinding. No variables are observed, so the dirty
 * flag only marks whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class LinearLayoutBindingImpl extends LinearLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Two ids plus the root at slot 0 give the 3 slots requested from mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.briretia.paylater.R.id.contentContainer, 1);
    sViewsWithIds.put(com.briretia.paylater.R.id.dividerLine, 2);
  }

  private final LinearLayout mboundView0;

  /**
   * Set to -1L so hasPendingBindings() stays true from construction until executeBindings sets it
   * to 0.
   */
  private long mDirtyFlags = -1L;

  public LinearLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LinearLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
    super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (View) bindings[2]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value keeps hasPendingBindings() true; this class marks bit 0x2.
      mDirtyFlags = 0x2L;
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
    // The local field count is 0, so no change is ever reported as needing a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
