/*
 * Exposes a ConstraintLayout through the ViewBinding getRoot contract, returning the rootView
 * field as it is held.
 */
package com.dorsavex.auction.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class YitAuctionLayoutAuctionDetailHeaderType2Binding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
