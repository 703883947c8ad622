/*
 * Binds a ConstraintLayout root that holds a toolbar, title and subtitle texts, a PasswordView, a
 * Group, a hint text, a Space and a button, and passes them to PasswordBinding. The constructor
 * maps 9 slots, casts slots 1 to 8 in the superclass's argument order, and then invalidates so
 * that a first rebind is scheduled. With no variables or observed fields, binding only toggles the
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.widget.PasswordView;


public class PasswordBindingImpl extends PasswordBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The ids take slots 1 to 8 and slot 0 is the root, hence the 9 slots in mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.briretia.paylater.R.id.passwordToolbar, 1);
    sViewsWithIds.put(com.briretia.paylater.R.id.passwordTitleText, 2);
    sViewsWithIds.put(com.briretia.paylater.R.id.passwordSubtitleText, 3);
    sViewsWithIds.put(com.briretia.paylater.R.id.passwordView, 4);
    sViewsWithIds.put(com.briretia.paylater.R.id.passwordGroup, 5);
    sViewsWithIds.put(com.briretia.paylater.R.id.passwordHintText, 6);
    sViewsWithIds.put(com.briretia.paylater.R.id.passwordSpace, 7);
    sViewsWithIds.put(com.briretia.paylater.R.id.passwordButton, 8);
  }

  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so a new binding reports pending work.
   */
  private long mDirtyFlags = -1L;

  public PasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PasswordBindingImpl(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
    // The order follows the constructor's parameters, not the slot numbers: the button in slot 8
    // comes first, then the Group in slot 5.
    super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (Group) bindings[5]
            , (PasswordView) bindings[4]
            , (Space) bindings[7]
            , (CustomizedToolbar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared once the view has been mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings for a later frame rather than running it at once.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
