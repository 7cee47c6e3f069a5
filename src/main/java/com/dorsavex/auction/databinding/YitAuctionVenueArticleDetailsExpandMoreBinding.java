/*
 * Exposes a FrameLayout root through the ViewBinding interface; getRoot returns the rootView
 * field, its only state.
 */
package com.dorsavex.auction.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitAuctionVenueArticleDetailsExpandMoreBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
