/*
 * Implements ViewBinding for a ConstraintLayout-rooted layout, returning the rootView field from
 * getRoot with the narrowed ConstraintLayout type.
 */
package com.dorsavex.auction.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class YitAuctionItemDetailBidRecordSubitemLastBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
