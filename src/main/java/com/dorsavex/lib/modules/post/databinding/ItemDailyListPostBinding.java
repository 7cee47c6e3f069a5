/*
 * Declares the views of a daily list post row and the bindable DailyListBean they display. How a
 * post is written to the views is left to the subclass through setPost.
 */
package com.dorsavex.lib.modules.post.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorsavex.lib.modules.post.model.DailyListBean;
import com.milania.common.widgets.SelectableRoundedImageView;

public abstract class ItemDailyListPostBinding extends ViewDataBinding {
  @NonNull
  public final SelectableRoundedImageView imageView;
  @NonNull
  public final FrameLayout imageContainer;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subTitleView;
  @NonNull
  public final TextView timeView;
  /**
   * Holds the last post passed to setPost; getPost returns it, and it is null until one is set.
   */
  @Bindable
  protected DailyListBean post;

  /**
   * Receives views that the subclass has already looked up, and keeps five of them as public final
   * fields.
   */
  protected ItemDailyListPostBinding(Object _bindingComponent, View _root, int _localFieldCount
      , SelectableRoundedImageView imageView, FrameLayout imageContainer, TextView titleView,
      TextView subTitleView, TextView timeView, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageContainer = imageContainer;
    this.titleView = titleView;
    this.subTitleView = subTitleView;
    this.timeView = timeView;
  }
  public abstract void setPost(@Nullable DailyListBean post);
  @Nullable
  public DailyListBean getPost() {
    return post;
  }
}
