/*
 * Binds the product-switch panel. inflate builds it from the layout resource, and bind requires a
 * RecyclerView and a lot-number TextView, stored as final fields beside the FrameLayout root.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;

public final class YitAuctionDetailLayoutProductSwitchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLotNum;

  @NonNull
  public final RecyclerView rvDetailSwitch;

  private YitAuctionDetailLayoutProductSwitchBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvDetailSwitch, @NonNull TextView tvLotNum) {
    this.rootView = rootView;
    this.tvLotNum = tvLotNum;
    this.rvDetailSwitch = rvDetailSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionDetailLayoutProductSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the panel root, which bind casts; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.yit_auction_detail_layout_product_switch, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitAuctionDetailLayoutProductSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so leaving the block reports the missing one.
    int id;
    String missingId;
    missingId: {
      // The RecyclerView is checked first, so if both views are absent the message names
      // rvDetailSwitch.
      id = R.id.rv_detail_switch;
      missingId = "rvDetailSwitch";
      RecyclerView rvDetailSwitch = (RecyclerView) rootView.findViewById(id);
      if (rvDetailSwitch == null) {
        break missingId;
      }

      id = R.id.tv_lot_num;
      missingId = "tvLotNum";
      TextView tvLotNum = (TextView) rootView.findViewById(id);
      if (tvLotNum == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new YitAuctionDetailLayoutProductSwitchBinding((FrameLayout) rootView,
          rvDetailSwitch, tvLotNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
