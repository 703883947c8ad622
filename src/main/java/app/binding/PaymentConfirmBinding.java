/*
 * Binds the payment confirmation layout, where the one bound value is the view model's title
 * LiveData. setViewModel, a title change and invalidateAll each set a bit in mDirtyFlags.
 * executeBindings takes a snapshot of the flags and clears them under the lock, then re-reads the
 * title when any bit is set and reloads the dialog icon only on a full rebind. The title is
 * written to both titleText and descriptionText. The LiveData registration is redone on every
 * title pass, so a replaced or cleared view model stops feeding updates.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.core.view.GradientScaleLoadingButton;
import com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentViewModel;
import com.briretia.paylater.utils.ImageViewUtils;


public class PaymentConfirmBinding extends PreConfirmPaymentBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Slots 1 to 3 (dialogIcon, titleText, descriptionText) are not listed here. They are the views
    * with bound expressions, which mapBindings fills without an id.
    */
   private static final SparseIntArray sViewsWithIds;
   // bit 1: title LiveData changed, bit 2: view model set, bit 4: full rebind
   private long mDirtyFlags;
   private final LinearLayout mboundView0;

   static {
      SparseIntArray idMap = new SparseIntArray();
      sViewsWithIds = idMap;
      idMap.put(com.briretia.paylater.R.id.paymentToolbar, 4);
      idMap.put(com.briretia.paylater.R.id.paymentContentLayout, 5);
      idMap.put(com.briretia.paylater.R.id.paymentScrollView, 6);
      idMap.put(com.briretia.paylater.R.id.paymentScrollContainer, 7);
      idMap.put(com.briretia.paylater.R.id.amountTitleText, 8);
      idMap.put(com.briretia.paylater.R.id.paymentNoticeText, 9);
      idMap.put(com.briretia.paylater.R.id.amountLayout, 10);
      idMap.put(com.briretia.paylater.R.id.paymentContentFrame, 11);
      idMap.put(com.briretia.paylater.R.id.amountText, 12);
      idMap.put(com.briretia.paylater.R.id.feeText, 13);
      idMap.put(com.briretia.paylater.R.id.logoImage, 14);
      idMap.put(com.briretia.paylater.R.id.paymentHeaderImage, 15);
      idMap.put(com.briretia.paylater.R.id.paymentBottomLayout, 16);
      idMap.put(com.briretia.paylater.R.id.paymentBottomText, 17);
      idMap.put(com.briretia.paylater.R.id.confirmButton, 18);
   }

   public PaymentConfirmBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
   }

   private PaymentConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // localFieldCount is 1 because exactly one observable, the title LiveData, is tracked in
      // local field 0.
      super(bindingComponent, root, 1, (LinearLayout)bindings[10], (ConstraintLayout)bindings[16], (GradientScaleLoadingButton)bindings[18], (LinearLayout)bindings[7], (ScrollView)bindings[6], (ImageView)bindings[15], (ImageView)bindings[14], (LinearLayout)bindings[5], (ImageView)bindings[1], (AppCompatTextView)bindings[8], (TextView)bindings[2], (FrameLayout)bindings[11], (CustomizedToolbar)bindings[4], (TextView)bindings[17], (TextView)bindings[3], (AppCompatTextView)bindings[13], (TextView)bindings[12], (TextView)bindings[9]);
      this.mDirtyFlags = -1L;
      LinearLayout rootLayout = (LinearLayout)bindings[0];
      this.mboundView0 = rootLayout;
      rootLayout.setTag((Object)null);
      this.dialogIcon.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.descriptionText.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   private boolean onViewModelTitle(androidx.lifecycle.MutableLiveData<String> title, int fieldId) {
      // Only a whole-object change marks the title dirty. A notification for any specific field id
      // returns false, so no rebind follows.
      if (fieldId != BR._all) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      switch(localFieldId) {
      case 0:
         // Slot 0 is the one that updateLiveDataRegistration uses in executeBindings; any other
         // slot reports no change.
         changed = this.onViewModelTitle((androidx.lifecycle.MutableLiveData)object, fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public void setViewModel(PreConfirmPaymentViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }
      // Notifying BR.viewModel lets anything observing this binding's viewModel property react,
      // and requestRebind schedules executeBindings to apply the new model.
      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      PreConfirmPaymentViewModel viewModel = this.viewModel;
      String title = null;
      // Mask 7 covers all three bits, so any change re-reads the title. For example, flags 2 after
      // setViewModel give 2 & 7 = 2, while 2 & 4 = 0 leaves the icon alone.
      long titleDirty = dirtyFlags & 7L;
      if (titleDirty != 0L) {
         LiveData titleData;
         if (viewModel != null) {
            titleData = viewModel.getTitle();
         } else {
            titleData = null;
         }

         // This runs even when titleData is null, so that an observer left over from a previous
         // view model is dropped.
         this.updateLiveDataRegistration(0, titleData);
         if (titleData != null) {
            // title stays null when there is no view model or no LiveData, and that null is
            // written to both text views below.
            title = (String)titleData.getValue();
         }
      }

      // Only invalidateAll sets bit 4, so the icon loads once per full rebind, such as the first
      // one after construction.
      if ((dirtyFlags & 4L) != 0L) {
         ImageView icon = this.dialogIcon;
         ImageViewUtils.loadImage(icon, null, Boolean.TRUE, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), com.briretia.paylater.R.color.dialogIcon), null);
      }

      if (titleDirty != 0L) {
         m1.c_2.c(this.titleText, title);
         m1.c_2.c(this.descriptionText, title);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }
}
