/*
 * Holds a RectangleLayout as the root view of a ViewBinding and returns it directly from getRoot,
 * nothing more.
 */
package com.dorsavex.auction.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.RectangleLayout;

public final class ItemAuctionLotAuctioninfoBinding implements ViewBinding {
  @NonNull
  private RectangleLayout rootView;

  @Override
  @NonNull
  public RectangleLayout getRoot() {
    return rootView;
  }
}
