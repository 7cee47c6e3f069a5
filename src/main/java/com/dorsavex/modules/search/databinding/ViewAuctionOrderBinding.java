/*
 * Wraps a MyAuctionFollowedItemView root; getRoot returns it with that concrete type, so callers
 * can use its own methods without casting.
 */
package com.dorsavex.modules.search.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.modules.mine.widget.MyAuctionFollowedItemView;

/**
 * 我的拍卖列表item
 */
public final class ViewAuctionOrderBinding implements ViewBinding {
  @NonNull
  private MyAuctionFollowedItemView root;

  @Override
  @NonNull
  public MyAuctionFollowedItemView getRoot() {
    return root;
  }
}
