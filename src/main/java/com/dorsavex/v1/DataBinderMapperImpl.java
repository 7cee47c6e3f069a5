/*
 * Data binding mapper for a module that has no binding layouts of its own. It lists five
 * dependency mappers from other modules and translates binding-variable ids to names. It resolves
 * no layout tags. Both getDataBinder overloads end in null, so no layout is inflated here.
 */
package com.dorsavex.v1;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Never filled, so get returns 0 for every layout id and the tag checks below never throw.
   */
  private static final SparseIntArray tagFlags = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each listed mapper covers another module's layouts; the capacity matches the five entries
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new  androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorsavex.auction.DataBinderMapperImpl());
    result.add(new com.dorsavex.lib.modules.post.DataBinderMapperImpl());
    result.add(new com.dorsavex.modules.share.DataBinderMapperImpl());
    result.add(new com.milania.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if(tagFlags.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    if(tagFlags.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // The map is empty, so any non-null tag also yields 0.
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids 0 to 6 map to the names below; any other id gives null from the SparseArray.
    return BrIds.brIds.get(id);
  }

  private static class BrIds {
    static final SparseArray<String> brIds = new SparseArray<String>(7);

    static {
      brIds.put(0, "_all");
      brIds.put(1, "basePersuadeVip");
      brIds.put(2, "data");
      brIds.put(3, "item");
      brIds.put(4, "numberStr");
      brIds.put(5, "post");
      brIds.put(6, "select");
    }
  }

  private static class LayoutIds {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
