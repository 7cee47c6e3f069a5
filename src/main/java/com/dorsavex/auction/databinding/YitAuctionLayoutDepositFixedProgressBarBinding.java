/*
 * Binds the fixed deposit progress bar layout, which holds a CircleView and two plain views for a
 * primary and a secondary bar. inflate places the layout inside a required parent and binds
 * against that parent. bind looks the three views up in order and returns a binding rooted at the
 * searched view, or throws naming the first view missing.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.CircleView;

public final class YitAuctionLayoutDepositFixedProgressBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final View viewPrimaryBar;

  @NonNull
  public final View viewSecondaryBar;

  private YitAuctionLayoutDepositFixedProgressBarBinding(@NonNull View rootView,
      @NonNull CircleView circleView, @NonNull View viewPrimaryBar,
      @NonNull View viewSecondaryBar) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.viewPrimaryBar = viewPrimaryBar;
    this.viewSecondaryBar = viewSecondaryBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionLayoutDepositFixedProgressBarBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached into parent rather than returned as a new root, so getRoot on the
    // result returns parent.
    inflater.inflate(R.layout.yit_auction_layout_deposit_fixed_progress_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static YitAuctionLayoutDepositFixedProgressBarBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing view is reported by name.
    int id;
    String missingId;
    // The return is reached only if all three lookups succeed. With only viewSecondaryBar missing,
    // the block breaks at the last check and the message reads "Missing required view with ID:
    // viewSecondaryBar".
    missingId: {
      id = R.id.circle_view;
      missingId = "circleView";
      CircleView circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.view_primary_bar;
      missingId = "viewPrimaryBar";
      View viewPrimaryBar = rootView.findViewById(id);
      if (viewPrimaryBar == null) {
        break missingId;
      }

      id = R.id.view_secondary_bar;
      missingId = "viewSecondaryBar";
      View viewSecondaryBar = rootView.findViewById(id);
      if (viewSecondaryBar == null) {
        break missingId;
      }

      return new YitAuctionLayoutDepositFixedProgressBarBinding(rootView, circleView,
          viewPrimaryBar, viewSecondaryBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
