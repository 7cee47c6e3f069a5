/*
 * Holds the views of a topic list row with one image: the image, the row layout, title, subtitle
 * and time. It also holds the topic bound to the row, and leaves setItem to the subclass.
 */
package com.dorsavex.lib.modules.post.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO;
import com.milania.common.widgets.SelectableRoundedImageView;

/** Base binding of a topic list row with one image (item_topic_list_single_img). */
public abstract class ItemTopicListSingleImgBinding extends ViewDataBinding {
  @NonNull
  public final SelectableRoundedImageView imgOne;
  @NonNull
  public final LinearLayout layoutTopicItem;
  @NonNull
  public final TextView subTitle;
  @NonNull
  public final TextView time;
  @NonNull
  public final TextView title;
  /**
   * Bindable, so it has a binding id; getItem returns it as is, and it is null until a subclass
   * sets it.
   */
  @Bindable
  protected Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO item;

  protected ItemTopicListSingleImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectableRoundedImageView imgOne, LinearLayout layoutTopicItem, TextView subTitle, TextView time,
      TextView title) {
    // The root view and the observed field count go to ViewDataBinding first; the five views are
    // then kept exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOne = imgOne;
    this.layoutTopicItem = layoutTopicItem;
    this.subTitle = subTitle;
    this.time = time;
    this.title = title;
  }

  public abstract void setItem(@Nullable Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO item);

  @Nullable
  public Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO getItem() {
    return item;
  }
}
