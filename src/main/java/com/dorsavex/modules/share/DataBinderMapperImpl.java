/*
 * Maps this module's two data-binding layouts to their generated binding classes and answers
 * reverse lookups from layout tags and binding ids. Each layout resource id is first turned into a
 * local constant through layoutIdMap, and the constant picks the binding class to build. The
 * view's tag must match that layout's "layout/..._0" string. Layouts not listed here return null,
 * and the mappers from collectDependencies are the ones that can handle them. The two nested
 * lookup classes fill their static tables the first time they are used.
 */
package com.dorsavex.modules.share;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavex.modules.share.databinding.ActivityShareOrderBindingImpl;
import com.dorsavex.modules.share.databinding.ItemShareOrderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSHAREORDER = 1;

  private static final int LAYOUT_ITEMSHAREORDER = 2;

  private static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    layoutIdMap.put(R.layout.activity_share_order, LAYOUT_ACTIVITYSHAREORDER);
    layoutIdMap.put(R.layout.item_share_order, LAYOUT_ITEMSHAREORDER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and both local constants are above 0, so a
    // layout from another module skips the switch and falls through to return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSHAREORDER: {
          // The tag is checked as well as the layout id, so a view inflated from a different
          // layout version fails here with the tag in the message instead of being bound to the
          // wrong fields.
          if ("layout/activity_share_order_0".equals(tag)) {
            return new ActivityShareOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREORDER: {
          if ("layout/item_share_order_0".equals(tag)) {
            return new ItemShareOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_share_order is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before index 0 is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of getDataBinder's check: "layout/item_share_order_0" gives
    // R.layout.item_share_order. A null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0–4, so callers get null for unknown binding
    // ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers are consulted for layouts and binding ids that this module's tables do not
    // hold.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.milania.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "basePersuadeVip");
      sKeys.put(2, "data");
      sKeys.put(3, "numberStr");
      sKeys.put(4, "select");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_share_order_0", com.dorsavex.modules.share.R.layout.activity_share_order);
      sKeys.put("layout/item_share_order_0", com.dorsavex.modules.share.R.layout.item_share_order);
    }
  }
}
