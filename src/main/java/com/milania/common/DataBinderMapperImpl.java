/*
 * Maps data-binding layout ids to generated binding classes for two dialog layouts. getDataBinder
 * first turns a layout resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checks the root view's tag string before building the matching binding. getLayoutId goes the
 * other way, from tag to layout id. convertBrIdToString names binding variables by their local id.
 * collectDependencies adds the base adapters mapper so that its bindings are found as well.
 */
package com.milania.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milania.common.databinding.DialogItemPersuadeVipCardBindingImpl;
import com.milania.common.databinding.DialogVipPersuadeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a layout it does not hold, and
   * getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_DIALOGITEMPERSUADEVIPCARD = 1;

  private static final int LAYOUT_DIALOGVIPPERSUADE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_persuade_vip_card, LAYOUT_DIALOGITEMPERSUADEVIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_persuade, LAYOUT_DIALOGVIPPERSUADE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id gives 0, so the method skips the switch and returns null.
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag throws. A tag that differs from the expected
      // string throws IllegalArgumentException naming the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGITEMPERSUADEVIPCARD: {
          if("layout/dialog_item_persuade_vip_card_0".equals(tag)) {
            return new DialogItemPersuadeVipCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_item_persuade_vip_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPPERSUADE: {
          if("layout/dialog_vip_persuade_0".equals(tag)) {
            return new DialogVipPersuadeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_persuade is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The multi-view form checks only the first view's tag. Its switch has no cases, so a known
    // layout with a tag still returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // Tags not in the table map to 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id not in InnerBrLookup, such as 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "basePersuadeVip");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_item_persuade_vip_card_0", R.layout.dialog_item_persuade_vip_card);
      sKeys.put("layout/dialog_vip_persuade_0", R.layout.dialog_vip_persuade);
    }
  }
}
