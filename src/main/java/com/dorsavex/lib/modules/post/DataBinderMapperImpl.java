/*
 * Resolves data binding objects for four item layouts of this module. getDataBinder turns a layout
 * resource ID into a local code through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root
 * view's tag to match that layout's "layout/<name>_0" string before building the binding.
 * getLayoutId runs the reverse path from tag to resource ID, convertBrIdToString maps binding
 * variable IDs to names, and collectDependencies lists the mappers of two other libraries.
 */
package com.dorsavex.lib.modules.post;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavex.lib.modules.post.databinding.ItemArticleTopNewBindingImpl;
import com.dorsavex.lib.modules.post.databinding.ItemDailyListPostBindingImpl;
import com.dorsavex.lib.modules.post.databinding.ItemTopicListMultipleImgBindingImpl;
import com.dorsavex.lib.modules.post.databinding.ItemTopicListSingleImgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, which the > 0
   * test below treats as not handled.
   */
  private static final int LAYOUT_ITEMARTICLETOPNEW = 1;

  private static final int LAYOUT_ITEMDAILYLISTPOST = 2;

  private static final int LAYOUT_ITEMTOPICLISTMULTIPLEIMG = 3;

  private static final int LAYOUT_ITEMTOPICLISTSINGLEIMG = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_top_new, LAYOUT_ITEMARTICLETOPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_list_post, LAYOUT_ITEMDAILYLISTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_list_multiple_img, LAYOUT_ITEMTOPICLISTMULTIPLEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_list_single_img, LAYOUT_ITEMTOPICLISTSINGLEIMG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the two dependency mappers: the androidx base adapters one, then the common
    // library's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.milania.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown IDs give null, the SparseArray default.
    return BrIds.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts outside the table fall through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMARTICLETOPNEW: {
          // For example, item_daily_list_post maps to 2, so the tag must equal
          // "layout/item_daily_list_post_0" exactly. Any other tag throws with the received tag in
          // the message.
          if ("layout/item_article_top_new_0".equals(tag)) {
            return new ItemArticleTopNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_article_top_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAILYLISTPOST: {
          if ("layout/item_daily_list_post_0".equals(tag)) {
            return new ItemDailyListPostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_daily_list_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICLISTMULTIPLEIMG: {
          if ("layout/item_topic_list_multiple_img_0".equals(tag)) {
            return new ItemTopicListMultipleImgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_list_multiple_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICLISTSINGLEIMG: {
          if ("layout/item_topic_list_single_img_0".equals(tag)) {
            return new ItemTopicListSingleImgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_list_single_img is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // For multi-root views, a null or empty array gives null, and a known layout whose first view
    // is untagged throws. Every other path returns null, since none of the four layouts builds a
    // binding here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // 0 is the no-layout result for a null or unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Held in a nested class, so the map is built only when getLayoutId first touches it.
   */
  private static class LayoutIds {
    private static final HashMap<String, Integer> tagToLayoutId;

    static {
      HashMap<String, Integer> tmpVals = new HashMap<String, Integer>(4);
      tmpVals.put("layout/item_article_top_new_0", R.layout.item_article_top_new);
      tmpVals.put("layout/item_daily_list_post_0", R.layout.item_daily_list_post);
      tmpVals.put("layout/item_topic_list_multiple_img_0", R.layout.item_topic_list_multiple_img);
      tmpVals.put("layout/item_topic_list_single_img_0", R.layout.item_topic_list_single_img);
      tagToLayoutId = tmpVals;
    }
  }

  private static class BrIds {
    private static final SparseArray<String> brIdNames = new SparseArray<String>(5);

    static {
      // Index 0 names "_all"; the other entries name binding variables.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "basePersuadeVip");
      brIdNames.put(2, "data");
      brIdNames.put(3, "item");
      brIdNames.put(4, "post");
    }
  }
}
