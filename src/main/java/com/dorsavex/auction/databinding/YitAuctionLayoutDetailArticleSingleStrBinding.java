/*
 * Gives this layout's binding a FrameLayout root through getRoot and declares no child view
 * fields, inflate or bind.
 */
package com.dorsavex.auction.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitAuctionLayoutDetailArticleSingleStrBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
