/*
 * Binds a layout whose root is itself a BannerView and which has no child ids. bind only checks
 * the root for null, casts it and wraps it, and getRoot hands it back typed as BannerView.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.looper.BannerView;

public final class YitAuctionLayoutVenueBannerBinding implements ViewBinding {
  @NonNull
  private final BannerView root;

  private YitAuctionLayoutVenueBannerBinding(@NonNull BannerView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public BannerView getRoot() {
    return root;
  }

  @NonNull
  public static YitAuctionLayoutVenueBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, so the returned view is the BannerView itself and not the parent,
    // which the cast in bind depends on.
    View root = inflater.inflate(R.layout.yit_auction_layout_venue_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitAuctionLayoutVenueBannerBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard. Calling bind with null throws a
    // NullPointerException with the message rootView instead of building a binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new YitAuctionLayoutVenueBannerBinding((BannerView) rootView);
  }
}
