/*
 * Binds a category screen that has a toolbar and a RecyclerView and no bound expressions. The
 * constructor maps three slots, passes the list from slot 2 and the toolbar from slot 1 to
 * OpsCategoryBinding, and keeps the root LinearLayout. invalidateAll sets bit 2 and requests a
 * rebind. executeBindings clears the flags without touching any view, and those flags are what
 * hasPendingBindings reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.merchant.ui.viewModel.OpsCategoryViewModel;


public class OpsCategoryBinding2 extends OpsCategoryBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   private static final SparseIntArray viewIdMap;
   private long dirtyFlags;
   private final LinearLayout mboundView0;

   static {
      SparseIntArray idMap = new SparseIntArray();
      viewIdMap = idMap;
      idMap.put(com.briretia.paylater.R.id.toolbar, 1);
      viewIdMap.put(com.briretia.paylater.R.id.categoryList, 2);
   }

   public OpsCategoryBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
   }

   private OpsCategoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // localFieldCount is 0 because this binding observes no fields, which matches onFieldChange
      // always returning false.
      super(bindingComponent, root, 0, (RecyclerView)bindings[2], (CustomizedToolbar)bindings[1]);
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
         // Bit 2 is the full-rebind flag here; any nonzero value is enough for hasPendingBindings
         // to report pending work.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setViewModel(OpsCategoryViewModel viewModel) {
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
