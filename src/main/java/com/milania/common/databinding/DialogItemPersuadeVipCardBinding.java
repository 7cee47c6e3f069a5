/*
 * Abstract data binding that exposes three child views of a card layout as public final fields.
 * The constructor fills them once, after the superclass has recorded the root and the local field
 * count. A generated subclass supplies the binding logic.
 */
package com.milania.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.milania.common.widgets.RectangleTextView;

public abstract class DialogItemPersuadeVipCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivVipGift;

  @NonNull
  public final RectangleTextView tvCopyWechatId;

  @NonNull
  public final AppCompatTextView tvVipPersuadeGifHint;

  /**
   * Parameters arrive in the order the subclass casts them from its bindings array.
   */
  protected DialogItemPersuadeVipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivVipGift, RectangleTextView tvCopyWechatId,
      AppCompatTextView tvVipPersuadeGifHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVipGift = ivVipGift;
    this.tvCopyWechatId = tvCopyWechatId;
    this.tvVipPersuadeGifHint = tvVipPersuadeGifHint;
  }
}
