/*
 * Wraps a layout whose root `FrameLayout` has no looked-up children, so the binding holds only the
 * root.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitAuctionItemArtworkGuessLikeRecommendBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private YitAuctionItemArtworkGuessLikeRecommendBannerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionItemArtworkGuessLikeRecommendBannerBinding bind(@NonNull View rootView) {
    // No lookups run; the only check is the cast, which throws `ClassCastException` for a root
    // that is not a `FrameLayout`.
    return new YitAuctionItemArtworkGuessLikeRecommendBannerBinding((FrameLayout) rootView);
  }
}
