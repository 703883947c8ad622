/*
 * Binds a ConstraintLayout root that holds a toolbar, a Lottie animation, subtitle, title and
 * description texts and a button, and hands them to ToolbarBinding4. Given the superclass's
 * argument order, slot 5 becomes button, slot 1 becomes toolbar, and slot 6, the description text,
 * becomes textView. With no observed fields, the dirty flag only tracks a pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briretia.core.view.CustomizedToolbar;


public class ToolbarLayoutBindingImpl extends ToolbarBinding4 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Six ids in slots 1 to 6 plus the root make the 7 slots that mapBindings is asked for.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.briretia.paylater.R.id.statusToolbar, 1);
    sViewsWithIds.put(com.briretia.paylater.R.id.statusAnimation, 2);
    sViewsWithIds.put(com.briretia.paylater.R.id.statusSubtitleText, 3);
    sViewsWithIds.put(com.briretia.paylater.R.id.titleText, 4);
    sViewsWithIds.put(com.briretia.paylater.R.id.statusButton, 5);
    sViewsWithIds.put(com.briretia.paylater.R.id.statusDescText, 6);
  }

  private final ConstraintLayout mboundView0;

  /**
   * -1L marks a new binding as pending until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (LottieAnimationView) bindings[2]
        , (CustomizedToolbar) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Nonzero flag keeps hasPendingBindings() true until j() clears it.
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
    // With a local field count of 0 nothing is observed, so false is returned for every change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
