/*
 * Binds the finished bid-by-agent detail views to typed fields, either after inflating the layout
 * straight into a caller's parent or on a view that already holds them. inflate attaches the
 * layout's views to the parent and then binds against the parent itself, so the parent becomes the
 * binding's root; bind runs six lookups in a fixed order and throws, naming the first missing
 * view, before anything is built.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;

public final class YitAuctionItemBidByAgentDetailFinishedBinding implements ViewBinding {
  /**
   * For bindings made by inflate this is the parent ViewGroup, not a view declared in the layout
   * file.
   */
  @NonNull
  private final View root;

  @NonNull
  public final Group groupBidPrice;

  @NonNull
  public final ImageView ivBidStatus;

  @NonNull
  public final TextView tvBidByAgentPriceState;

  @NonNull
  public final TextView tvBidPrice;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  private YitAuctionItemBidByAgentDetailFinishedBinding(@NonNull View root,
      @NonNull Group groupBidPrice, @NonNull ImageView ivBidStatus,
      @NonNull TextView tvBidByAgentPriceState, @NonNull TextView tvBidPrice,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvPriceSymbol) {
    this.root = root;
    this.groupBidPrice = groupBidPrice;
    this.ivBidStatus = ivBidStatus;
    this.tvBidByAgentPriceState = tvBidByAgentPriceState;
    this.tvBidPrice = tvBidPrice;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvPriceSymbol = tvPriceSymbol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * The two-argument inflate with a non-null parent always adds the inflated views to it; no
   * option here returns them detached.
   */
  @NonNull
  public static YitAuctionItemBidByAgentDetailFinishedBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check makes a null parent fail
    // with the message parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.yit_auction_item_bid_by_agent_detail_finished, parent);
    // Binds on the whole parent, so if it already holds views with these IDs, the lookups may
    // return those earlier views instead of the new ones.
    return bind(parent);
  }

  @NonNull
  public static YitAuctionItemBidByAgentDetailFinishedBinding bind(@NonNull View rootView) {
    // The labeled block is left with the name of the first missing view.
    String missingId;
    missingId: {
      Group groupBidPrice = rootView.findViewById(R.id.group_bid_price);
      if (groupBidPrice == null) {
        missingId = "groupBidPrice";
        break missingId;
      }

      ImageView ivBidStatus = rootView.findViewById(R.id.iv_bid_status);
      if (ivBidStatus == null) {
        missingId = "ivBidStatus";
        break missingId;
      }

      TextView tvBidByAgentPriceState = rootView.findViewById(R.id.tv_bid_by_agent_price_state);
      if (tvBidByAgentPriceState == null) {
        missingId = "tvBidByAgentPriceState";
        break missingId;
      }

      TextView tvBidPrice = rootView.findViewById(R.id.tv_bid_price);
      if (tvBidPrice == null) {
        missingId = "tvBidPrice";
        break missingId;
      }

      TextView tvCurrentPrice = rootView.findViewById(R.id.tv_current_price);
      if (tvCurrentPrice == null) {
        missingId = "tvCurrentPrice";
        break missingId;
      }

      TextView tvPriceSymbol = rootView.findViewById(R.id.tv_price_symbol);
      if (tvPriceSymbol == null) {
        missingId = "tvPriceSymbol";
        break missingId;
      }

      return new YitAuctionItemBidByAgentDetailFinishedBinding(rootView, groupBidPrice, ivBidStatus,
          tvBidByAgentPriceState, tvBidPrice, tvCurrentPrice, tvPriceSymbol);
    }
    // Reached only by a break, so missingId is assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
