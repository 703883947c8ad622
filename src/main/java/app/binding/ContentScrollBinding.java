/*
 * Binds a layout that has no bound expressions. It locates six views by index and hands the
 * included scroll and error layouts, the RecyclerView and the divider to RecyclerLayoutBinding. It
 * keeps the root LinearLayout and a FrameLayout privately. Because nothing is bound,
 * executeBindings only clears dirtyFlags, and hasPendingBindings reports whether a rebind
 * requested by invalidateAll has not yet run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.core.databinding.LoadErrorBinding;

public class ContentScrollBinding extends RecyclerLayoutBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   /**
    * Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1, the root and the
    * frame, have no id entry here and are filled without one.
    */
   private static final SparseIntArray viewIdMap;
   private long dirtyFlags;
   private final LinearLayout mboundView0;
   private final FrameLayout mboundView1;

   static {
      SparseIntArray idMap = new SparseIntArray();
      viewIdMap = idMap;
      idMap.put(com.briretia.paylater.R.id.helperLayout, 2);
      viewIdMap.put(com.briretia.paylater.R.id.scrollContent, 3);
      viewIdMap.put(com.briretia.paylater.R.id.dividerView, 4);
      viewIdMap.put(com.briretia.paylater.R.id.recyclerView, 5);
   }

   public ContentScrollBinding(DataBindingComponent bindingComponent, View root) {
      // 6 is the array size: slot 0 plus the highest mapped index, 5.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
   }

   private ContentScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The included layouts in slots 3 and 2 are wrapped in their own bindings only when present,
      // so the superclass receives null for a missing include instead of a bind call on a null
      // view.
      super(bindingComponent, root, 0, bindings[3] != null ? NestedScrollViewBinding.bind((View)bindings[3]) : null, bindings[2] != null ? LoadErrorBinding.bind((View)bindings[2]) : null, (RecyclerView)bindings[5], (View)bindings[4]);
      // All bits are set until invalidateAll below narrows the flags to the single full-rebind
      // bit.
      this.dirtyFlags = -1L;
      LinearLayout rootLayout = (LinearLayout)bindings[0];
      this.mboundView0 = rootLayout;
      rootLayout.setTag((Object)null);
      FrameLayout frame = (FrameLayout)bindings[1];
      this.mboundView1 = frame;
      frame.setTag((Object)null);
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
