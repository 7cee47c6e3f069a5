/*
 * Binds the yit_auction_venue_live_viewpager layout, which has no child views looked up by ID.
 * inflate creates the layout and bind only wraps its LinearLayout root.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;

public final class YitAuctionVenueLiveViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private YitAuctionVenueLiveViewpagerBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static YitAuctionVenueLiveViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent, so bind always receives this
    // layout's LinearLayout.
    View root = inflater.inflate(R.layout.yit_auction_venue_live_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitAuctionVenueLiveViewpagerBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored, so the failure is
    // raised here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be a LinearLayout; any other type throws ClassCastException.
    return new YitAuctionVenueLiveViewpagerBinding((LinearLayout) rootView);
  }
}
