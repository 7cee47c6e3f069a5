/*
 * Exposes the layout's FrameLayout root through getRoot. No inflate or bind method is defined
 * here.
 */
package com.dorsavex.auction.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitAuctionLayoutVenueBannerItemBinding implements ViewBinding {
  @NonNull
  private FrameLayout root;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
