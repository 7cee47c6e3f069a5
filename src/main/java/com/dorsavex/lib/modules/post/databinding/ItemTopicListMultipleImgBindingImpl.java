/*
 * Fills a topic row with a title, subtitle, post time and up to three thumbnails from a
 * YitTopicDetailDTO. setItem sets dirty bit 0x1 and invalidateAll sets 0x2, and each requests a
 * rebind. executeBindings takes and clears the bits under a lock, reads the DTO's fields, formats
 * postTime with TimeUtils, picks thumbnails 0 to 2 from the thumb list, and then writes every
 * view. The DTO is not observed, so field edits on an item that is already set appear only after
 * setItem or invalidateAll.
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
import com.dorsavex.lib.modules.post.bindingadapter.PostImageBinder;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCONTENTSERVICE_BaseImageInfo;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO;
import com.milania.common.widgets.ScaleSelectableRoundImageView;
import com.milania.utils.TimeUtils;

import java.util.Date;
import java.util.List;

public class ItemTopicListMultipleImgBindingImpl extends ItemTopicListMultipleImgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ItemTopicListMultipleImgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 is the LinearLayout root, 1, 2 and 6 are the TextViews, and 3 to 5 are the
    // three image views, passed in the order the superclass constructor takes them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemTopicListMultipleImgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ScaleSelectableRoundImageView) bindings[3]
        , (ScaleSelectableRoundImageView) bindings[4]
        , (ScaleSelectableRoundImageView) bindings[5]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.imgOne.setTag(null);
    this.imgThree.setTag(null);
    this.imgTwo.setTag(null);
    this.layoutTopicItem.setTag(null);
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
    // No field is observed, so this never reports a change.
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dataTitle = null;
    String dataPostTime = null;
    String dataSubTitle = null;
    String dataThumbZeroUrl = null;
    String dataThumbOneUrl = null;
    String dataThumbTwoUrl = null;
    // The item is read once into a local, so every value in this pass comes from the same item
    // even if setItem runs meanwhile.
    Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO item = this.item;

    if ((dirtyFlags & 0x3L) != 0) {
        Date postTime = null;
        List<Api_YITSHOPCONTENTSERVICE_BaseImageInfo> dataThumb = null;
        // A null item leaves title, subtitle, post time and thumb list null; formatTime is still
        // called, with a null date.
        if (item != null) {
          dataTitle = item.title;
          postTime = item.postTime;
          dataThumb = item.thumb;
          dataSubTitle = item.subTitle;
        }

        dataPostTime = TimeUtils.formatTime(postTime);

        Api_YITSHOPCONTENTSERVICE_BaseImageInfo dataThumbOne = null;
        Api_YITSHOPCONTENTSERVICE_BaseImageInfo dataThumbTwo = null;
        Api_YITSHOPCONTENTSERVICE_BaseImageInfo dataThumbZero = null;
        // A thumbnail that the list does not hold (two of three, say), or a null entry, leaves
        // its URL null.
        if (dataThumb != null) {
          dataThumbOne = getFromList(dataThumb, 1);
          dataThumbTwo = getFromList(dataThumb, 2);
          dataThumbZero = getFromList(dataThumb, 0);
        }

        if (dataThumbOne != null) {
          dataThumbOneUrl = dataThumbOne.url;
        }
        if (dataThumbTwo != null) {
          dataThumbTwoUrl = dataThumbTwo.url;
        }
        if (dataThumbZero != null) {
          dataThumbZeroUrl = dataThumbZero.url;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Thumbnail 0 goes to imgOne, 1 to imgThree and 2 to imgTwo. With a list of two thumbnails,
      // for example, imgTwo gets a null URL.
      PostImageBinder.loadImage(this.imgOne, dataThumbZeroUrl);
      PostImageBinder.loadImage(this.imgThree, dataThumbOneUrl);
      PostImageBinder.loadImage(this.imgTwo, dataThumbTwoUrl);
      // The view named subTitle receives the formatted post time, and the view named time receives
      // the DTO's subTitle text.
      TextViewBindingAdapter.setText(this.subTitle, dataPostTime);
      TextViewBindingAdapter.setText(this.time, dataSubTitle);
      TextViewBindingAdapter.setText(this.title, dataTitle);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
