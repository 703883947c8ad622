/*
 * Binds a ConstraintLayout root that holds a prompt image, a title text and a prompt button to
 * ButtonImageTextBinding. Slots 3, 1 and 2 are cast in the constructor's argument order. Nothing
 * is observed, so binding comes down to setting and clearing a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ButtonImageTextBindingImpl extends ButtonImageTextBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The ids fill slots 1 to 3 and slot 0 is the root, which is why mapBindings is asked for 4
   * slots.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.briretia.paylater.R.id.promptImage, 1);
    sViewsWithIds.put(com.briretia.paylater.R.id.titleText, 2);
    sViewsWithIds.put(com.briretia.paylater.R.id.promptButton, 3);
  }

  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1L with every bit set, so a new binding reports pending work until its first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ButtonImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ButtonImageTextBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
    super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Nonzero flag keeps hasPendingBindings() true until j() sets it back to 0.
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
    // The constructor passes a local field count of 0, so any change report returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
