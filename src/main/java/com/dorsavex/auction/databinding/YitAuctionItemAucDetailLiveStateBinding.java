/*
 * Implements ViewBinding with a single FrameLayout root, which getRoot returns as it is.
 */
package com.dorsavex.auction.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitAuctionItemAucDetailLiveStateBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
