/*
 * Links the three core layouts (a load-error item, and the empty and error screens) to their
 * data-binding classes. A static table maps each resource layout id to a small local constant.
 * getDataBinder checks the view's tag against the layout's expected tag and builds the matching
 * binding. getLayoutId goes the other way, from tag to resource id. collectDependencies returns
 * the mappers of the two libraries this module also binds through.
 */
package com.briretia.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;

import app.ids.CommonLayoutIds;

import com.briretia.core.databinding.ItemLoadErrorBinding;
import com.briretia.core.databinding.LayoutLoadEmptyBinding;
import com.briretia.core.databinding.LayoutLoadErrorBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ITEMLOADERROR = 1;

  private static final int LAYOUT_LAYOUTLOADEMPTY = 2;

  private static final int LAYOUT_LAYOUTLOADERROR = 3;

  /**
   * Holds the three layouts; an id not in the table reads as 0, which getDataBinder treats as not
   * handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.item_load_error, LAYOUT_ITEMLOADERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.layout_load_empty, LAYOUT_LAYOUTLOADEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CommonLayoutIds.layout_load_error, LAYOUT_LAYOUTLOADERROR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, so a layout id from elsewhere skips the switch
    // and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the layout variant that inflated the view, so a view without one fails here
      // instead of getting the wrong binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMLOADERROR: {
          // For example, a view with layout id item_load_error and tag "layout/item_load_error_0"
          // gets an ItemLoadErrorBinding; any other tag throws, which catches a view whose id and
          // tag disagree.
          if("layout/item_load_error_0".equals(tag)) {
            return new ItemLoadErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_load_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADEMPTY: {
          if("layout/layout_load_empty_0".equals(tag)) {
            return new LayoutLoadEmptyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_load_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADERROR: {
          if("layout/layout_load_error_0".equals(tag)) {
            return new LayoutLoadErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_load_error is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case here builds a binding from several root views. A known layout with a tag still
    // reaches return null, and only a missing tag throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/layout_load_empty_0" returns CommonLayoutIds.layout_load_empty; any tag
    // not listed returns 0.
    switch (tag) {
      case "layout/item_load_error_0": return CommonLayoutIds.item_load_error;
      case "layout/layout_load_empty_0": return CommonLayoutIds.layout_load_empty;
      case "layout/layout_load_error_0": return CommonLayoutIds.layout_load_error;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // These layouts declare no variables; id 0 is the "_all" id every binding shares.
    return localId == 0 ? "_all" : null;
  }
}
