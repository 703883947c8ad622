/*
 * Binds a ConstraintLayout root that holds a toolbar, two parallel sets of side views (card,
 * image, preview, text, overlay, button, progress bar, status image), a camera area and one
 * included layout. The include is bound as a BaseTwoTextBinding in slot 1 and is the single
 * observed local field. Invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to the contained binding mIncludedCamera. Bit 0x1 is set when the include reports a
 * change and bit 0x4 by invalidateAll. executeBindings clears both before it runs the child.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.briretia.core.view.ImproveInfoProgressIndicatorToolbar;
import com.briretia.paylater.moudle.credit.ui.camera.CameraViewMask;
import com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityViewModel;


import io.fotoapparat.view.CameraView;

public class CameraScanBindingImpl extends VerifyIdentityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // The table is sized for 32 slots. a(0, ...) records that the root in slot 0 includes
    // layout_ocr_id_type_column, whose binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(32);
    sIncludes.a(
        0,
        new String[] {"layout_ocr_id_type_column"},
        new int[] {1},
        new int[] {com.briretia.paylater.R.layout.layout_ocr_id_type_column}
    );
    // Plain ids fill slots 2 to 31. With the root at 0 and the include at 1, that gives the 32
    // slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.briretia.paylater.R.id.verifyToolbar, 2);
    sViewsWithIds.put(com.briretia.paylater.R.id.verifyTitleText, 3);
    sViewsWithIds.put(com.briretia.paylater.R.id.primarySideLayout, 4);
    sViewsWithIds.put(com.briretia.paylater.R.id.primarySideGuideline, 5);
    sViewsWithIds.put(com.briretia.paylater.R.id.primarySideFrame, 6);
    sViewsWithIds.put(com.briretia.paylater.R.id.primarySideCard, 7);
    sViewsWithIds.put(com.briretia.paylater.R.id.primarySideImage, 8);
    sViewsWithIds.put(com.briretia.paylater.R.id.primarySidePreviewImage, 9);
    sViewsWithIds.put(com.briretia.paylater.R.id.primarySideText, 10);
    sViewsWithIds.put(com.briretia.paylater.R.id.primarySideOverlay, 11);
    sViewsWithIds.put(com.briretia.paylater.R.id.primarySideButton, 12);
    sViewsWithIds.put(com.briretia.paylater.R.id.primarySideProgress, 13);
    sViewsWithIds.put(com.briretia.paylater.R.id.primarySideStatusImage, 14);
    sViewsWithIds.put(com.briretia.paylater.R.id.secondarySideFrame, 15);
    sViewsWithIds.put(com.briretia.paylater.R.id.secondarySideCard, 16);
    sViewsWithIds.put(com.briretia.paylater.R.id.secondarySideImage, 17);
    sViewsWithIds.put(com.briretia.paylater.R.id.secondarySidePreviewImage, 18);
    sViewsWithIds.put(com.briretia.paylater.R.id.secondarySideText, 19);
    sViewsWithIds.put(com.briretia.paylater.R.id.secondarySideOverlay, 20);
    sViewsWithIds.put(com.briretia.paylater.R.id.secondarySideButton, 21);
    sViewsWithIds.put(com.briretia.paylater.R.id.secondarySideProgress, 22);
    sViewsWithIds.put(com.briretia.paylater.R.id.secondarySideStatusImage, 23);
    sViewsWithIds.put(com.briretia.paylater.R.id.cameraLayout, 24);
    sViewsWithIds.put(com.briretia.paylater.R.id.cameraView, 25);
    sViewsWithIds.put(com.briretia.paylater.R.id.cameraMask, 26);
    sViewsWithIds.put(com.briretia.paylater.R.id.cameraFrameImage, 27);
    sViewsWithIds.put(com.briretia.paylater.R.id.cameraControlLayout, 28);
    sViewsWithIds.put(com.briretia.paylater.R.id.captureButton, 29);
    sViewsWithIds.put(com.briretia.paylater.R.id.cameraHintText, 30);
    sViewsWithIds.put(com.briretia.paylater.R.id.cameraBottomLayout, 31);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CameraScanBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private CameraScanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1 because the included layout is the one observed field (id 0 in
    // onFieldChange). Arguments follow the superclass's parameter order, so slot numbers jump
    // around: the first argument is slot 21 and the second is slot 12.
    super(bindingComponent, root, 1
        , (ImageButton) bindings[21]
        , (ImageButton) bindings[12]
        , (CameraView) bindings[25]
        , (ConstraintLayout) bindings[24]
        , (ConstraintLayout) bindings[28]
        , (ConstraintLayout) bindings[4]
        , (CardView) bindings[16]
        , (CardView) bindings[7]
        , (FrameLayout) bindings[15]
        , (FrameLayout) bindings[6]
        , (Guideline) bindings[5]
        , (ImageButton) bindings[29]
        , (ImproveInfoProgressIndicatorToolbar) bindings[2]
        , (ImageView) bindings[17]
        , (ImageView) bindings[18]
        , (ImageView) bindings[23]
        , (ImageView) bindings[27]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[14]
        , (BaseTwoTextBinding) bindings[1]
        , (LinearLayout) bindings[31]
        , (CameraViewMask) bindings[26]
        , (AppCompatTextView) bindings[30]
        , (ProgressBar) bindings[22]
        , (ProgressBar) bindings[13]
        , (TextView) bindings[19]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        , (View) bindings[11]
        , (View) bindings[20]
    );
    // Registers the included binding as contained in this one, so its rebinds are driven from
    // here.
    setContainedBinding(mIncludedCamera);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last because A() calls mIncludedCamera.invalidateAll(), which needs the field super has just
    // assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // The child is invalidated as well, so a full refresh of this binding also refreshes the
    // included layout.
    mIncludedCamera.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked first. If they are clear, pending work in the included layout still
    // counts as pending here.
    if (mIncludedCamera.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so the included layout observes with the same lifecycle owner as this binding.
    mIncludedCamera.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int BR) {
    switch (localFieldId) {
    case 0: {
      return onChangeIdTypeLayout((BaseTwoTextBinding) variable, BR);
    }
    }
    return false;
  }

  /**
   * Only BR._all, which means every property of the include changed, sets bit 0x1 and returns
   * true. A single-property change returns false and schedules nothing.
   */
  private boolean onChangeIdTypeLayout(BaseTwoTextBinding IdTypeLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(VerifyIdentityViewModel viewModel) {
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared before the child runs, so a change reported during its execution sets
    // fresh bits for the next pass.
    ViewDataBinding.executeBindingsOn(mIncludedCamera);
  }
}
