/*
 * Fills a topic row that shows one thumbnail, a title, a subtitle and a post time from a
 * YitTopicDetailDTO. setItem sets dirty bit 0x1 and invalidateAll sets 0x2, and each requests a
 * rebind. executeBindings clears both bits under a lock and, if either was set, rewrites every
 * view. Only the DTO's postThumb is used for the image, and the item is not observed for field
 * changes.
 */
package com.dorsavex.lib.modules.post.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorsavex.lib.modules.post.BindingIds;
import com.dorsavex.lib.modules.post.R;
import com.dorsavex.lib.modules.post.bindingadapter.PostImageBinder;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCONTENTSERVICE_BaseImageInfo;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.utils.TimeUtils;

import java.util.Date;

public class ItemTopicListSingleImgBindingImpl extends ItemTopicListSingleImgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // layout_topic_item has no binding expression, so it is given slot 5 here so that mapBindings
    // finds it and it can be passed to the superclass.
    sViewsWithIds.put(R.id.layout_topic_item, 5);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public ItemTopicListSingleImgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemTopicListSingleImgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root, kept apart in rootLayout, slot 1 is the image, slot 5 the inner layout,
    // and slots 2 to 4 the TextViews.
    super(bindingComponent, root, 0
        , (SelectableRoundedImageView) bindings[1]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.imgOne.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subTitle.setTag(null);
    this.time.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingIds.item == variableId) {
      setItem((Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dataPostThumbUrl = null;
    String dataPostTime = null;
    String dataTitle = null;
    // The item is read once into a local, so one pass never mixes values from two items.
    Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO item = this.item;
    String dataSubTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
        Api_YITSHOPCONTENTSERVICE_BaseImageInfo dataPostThumb = null;
        Date postTime = null;
        if (item != null) {
          dataPostThumb = item.postThumb;
          dataTitle = item.title;
          postTime = item.postTime;
          dataSubTitle = item.subTitle;
        }

        // Without a postThumb, the image loader is given a null URL.
        if (dataPostThumb != null) {
          dataPostThumbUrl = dataPostThumb.url;
        }

        // formatTime runs even for a null item, receiving a null date.
        dataPostTime = TimeUtils.formatTime(postTime);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      PostImageBinder.loadImage(this.imgOne, dataPostThumbUrl);
      // The view named subTitle shows the formatted post time, and the view named time shows the
      // DTO's subTitle.
      TextViewBindingAdapter.setText(this.subTitle, dataPostTime);
      TextViewBindingAdapter.setText(this.time, dataSubTitle);
      TextViewBindingAdapter.setText(this.title, dataTitle);
    }
  }
  /**
   * All bits are set at construction; the constructor's invalidateAll resets this to 0x2, so the
   * first pass binds every view.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
