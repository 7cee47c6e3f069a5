/*
 * Exposes a RelativeLayout root through getRoot to satisfy ViewBinding. There are no child fields
 * and no inflate or bind method here.
 */
package com.dorsavex.auction.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitAuctionLayoutVenueGroupPopupwindowBinding implements ViewBinding {
  @NonNull
  private RelativeLayout root;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
