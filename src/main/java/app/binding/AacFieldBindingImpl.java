/*
 * Binds a LinearLayout root that holds a submit button, a content container, a loading animation
 * and an AACField, and hands those views to CreditFieldBinding. The static id table tells
 * mapBindings which slot each view goes into, and the private constructor casts each slot to its
 * view type. There are no variables or observed fields, so the dirty flag only records whether a
 * rebind is pending, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briretia.moudle.credit.ui.AACField;


public class AacFieldBindingImpl extends CreditFieldBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids use slots
   * 1 to 4 and mapBindings is asked for 5 slots.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.briretia.paylater.R.id.creditSubmitButton, 1);
    sViewsWithIds.put(com.briretia.paylater.R.id.contentContainer, 2);
    sViewsWithIds.put(com.briretia.paylater.R.id.loadingAnimation, 3);
    sViewsWithIds.put(com.briretia.paylater.R.id.aacField, 4);
  }

  private final LinearLayout mboundView0;

  /**
   * -1L sets every bit, so hasPendingBindings() is true from construction until j() resets it.
   */
  private long mDirtyFlags = -1L;

  public AacFieldBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AacFieldBindingImpl(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
    // Slots are cast in the superclass's argument order, not in slot order: 1, 2, 4, then 3. A
    // local field count of 0 means nothing is observed.
    super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (AACField) bindings[4]
            , (LottieAnimationView) bindings[3]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value keeps hasPendingBindings() true until j() sets it back to 0.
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
    // No local fields exist, so every change report is ignored and no rebind is scheduled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
