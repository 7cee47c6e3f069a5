/*
 * Holds an AuctionSearchProductView root and returns it from getRoot typed as that view, which
 * avoids casts at call sites.
 */
package com.dorsavex.modules.search.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.modules.search.view.AuctionSearchProductView;

public final class ViewAuctionProductBinding implements ViewBinding {
  @NonNull
  private AuctionSearchProductView root;

  @Override
  @NonNull
  public AuctionSearchProductView getRoot() {
    return root;
  }
}
