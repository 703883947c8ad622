/*
 * Binds a header layout built around a CustomizedToolbar, with an icon, a title, a close button
 * and a message text, and no bound expressions. The constructor fills a six-slot array and passes
 * slots 3, 4, 5, 1 and 2 to ToolbarBinding2 in that class's parameter order. It keeps the root
 * ConstraintLayout from slot 0. invalidateAll marks bit 1 and requests a rebind, and
 * executeBindings clears the flags without updating any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;


public class ToolbarBinding3 extends ToolbarBinding2 {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   private static final SparseIntArray viewIdMap;
   private long dirtyFlags;
   private final ConstraintLayout mboundView0;

   static {
      SparseIntArray idMap = new SparseIntArray();
      viewIdMap = idMap;
      idMap.put(com.briretia.paylater.R.id.toolbar, 1);
      viewIdMap.put(com.briretia.paylater.R.id.toolbarIcon, 2);
      viewIdMap.put(com.briretia.paylater.R.id.headerTitleText, 3);
      viewIdMap.put(com.briretia.paylater.R.id.headerCloseButton, 4);
      viewIdMap.put(com.briretia.paylater.R.id.headerMessageText, 5);
   }

   public ToolbarBinding3(DataBindingComponent bindingComponent, View root) {
      // The array has six slots: the root in slot 0 plus the five ids mapped in the static block.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
   }

   private ToolbarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AppCompatTextView)bindings[3], (ImageButton)bindings[4], (AppCompatTextView)bindings[5], (CustomizedToolbar)bindings[1], (ImageView)bindings[2]);
      // -1 sets every bit, so the object counts as pending from the start; invalidateAll then
      // replaces the value with 1.
      this.dirtyFlags = -1L;
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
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
