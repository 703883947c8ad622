/*
 * Binds a merchant info layout that has no bound expressions. Its constructor runs mapBindings
 * over the view tree to fill a twelve-slot array. It passes eleven of the views by slot to
 * ConstraintTextBinding in that superclass's parameter order and keeps the root LinearLayout from
 * slot 0 privately. invalidateAll sets a single dirty bit and requests a rebind, and
 * executeBindings only clears that bit, so hasPendingBindings is true only between those two
 * calls.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class MerchantInfoBinding extends ConstraintTextBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   /**
    * Each id maps to the slot in the mapBindings array where its view lands. The root has no id
    * entry and takes slot 0.
    */
   private static final SparseIntArray viewIdMap;
   private long dirtyFlags;
   private final LinearLayout mboundView0;

   static {
      SparseIntArray idMap = new SparseIntArray();
      viewIdMap = idMap;
      idMap.put(com.briretia.paylater.R.id.merchantHeaderLayout, 1);
      viewIdMap.put(com.briretia.paylater.R.id.merchantCloseImage, 2);
      viewIdMap.put(com.briretia.paylater.R.id.merchantArrowImage, 3);
      viewIdMap.put(com.briretia.paylater.R.id.merchantTagText, 4);
      viewIdMap.put(com.briretia.paylater.R.id.merchantDescriptionText, 5);
      viewIdMap.put(com.briretia.paylater.R.id.merchantDividerView, 6);
      viewIdMap.put(com.briretia.paylater.R.id.merchantContentLayout, 7);
      viewIdMap.put(com.briretia.paylater.R.id.merchantBadgeImage, 8);
      viewIdMap.put(com.briretia.paylater.R.id.merchantNameText, 9);
      viewIdMap.put(com.briretia.paylater.R.id.merchantLabelText, 10);
      viewIdMap.put(com.briretia.paylater.R.id.merchantLogoImage, 11);
   }

   public MerchantInfoBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIdMap));
   }

   private MerchantInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are passed out of numeric order to line up with the superclass parameters. For
      // example, slot 9 (merchantNameText) goes first and slot 2 (merchantCloseImage) last.
      // Changing the id map means updating these indexes too.
      super(bindingComponent, root, 0, (TextView)bindings[9], (ConstraintLayout)bindings[7], (ConstraintLayout)bindings[1], (TextView)bindings[5], (View)bindings[6], (ImageView)bindings[11], (TextView)bindings[10], (ImageView)bindings[8], (TextView)bindings[4], (ImageView)bindings[3], (ImageView)bindings[2]);
      this.dirtyFlags = -1L;
      LinearLayout rootLayout = (LinearLayout)bindings[0];
      this.mboundView0 = rootLayout;
      rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }
}
