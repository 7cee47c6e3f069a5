/*
 * Implements ViewBinding with only a FrameLayout root field, which getRoot returns under its
 * narrower FrameLayout type.
 */
package com.dorsavex.auction.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitAuctionViewAuctionPopBinding implements ViewBinding {
  @NonNull
  private FrameLayout root;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
