/*
 * Binds the detail lift layout, which holds a single Material TabLayout. inflate adds the layout
 * into a required parent and binds against that parent, so getRoot returns the caller's view. bind
 * finds the TabLayout by R.id.tablayout_detail_lift and throws naming tablayoutDetailLift if it is
 * absent.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dorsavex.auction.R;

public final class YitAuctionLayoutDetailLiftBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TabLayout tabLayout;

  private YitAuctionLayoutDetailLiftBinding(@NonNull View rootView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionLayoutDetailLiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached into parent here, which is why parent, rather than an inflated view,
    // becomes the binding's root.
    inflater.inflate(R.layout.yit_auction_layout_detail_lift, parent);
    return bind(parent);
  }

  @NonNull
  public static YitAuctionLayoutDetailLiftBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing view is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tablayout_detail_lift;
      missingId = "tablayoutDetailLift";
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new YitAuctionLayoutDetailLiftBinding(rootView, tabLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
