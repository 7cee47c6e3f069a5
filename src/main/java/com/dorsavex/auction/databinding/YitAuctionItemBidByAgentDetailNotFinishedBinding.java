/*
 * Holds typed references to the views of one auction item layout so callers avoid repeated
 * lookups. inflate adds the layout's views straight into the caller's parent, and that parent then
 * becomes the binding root. bind looks up the required views in a fixed order and fails on the
 * first one that is absent. Every view field is final and is set once by the private constructor,
 * so a binding never changes after it is built.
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
import com.dorsavex.auction.modules.details.widget.AuctionCancelBidByAgentBtn;

public final class YitAuctionItemBidByAgentDetailNotFinishedBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the parent group the layout was inflated into,
   * not a view the layout created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Group groupBidPrice;

  @NonNull
  public final ImageView ivBidStatus;

  @NonNull
  public final AuctionCancelBidByAgentBtn rtvCancelBtn;

  @NonNull
  public final TextView tvBidByAgentPriceState;

  @NonNull
  public final TextView tvBidPrice;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvTopPrice;

  @NonNull
  public final TextView tvTopPriceSymbol;

  /**
   * Only bind calls this, after it has confirmed that every argument is non-null, so the
   * constructor stores the references without further checks.
   */
  private YitAuctionItemBidByAgentDetailNotFinishedBinding(@NonNull View rootView,
      @NonNull Group groupBidPrice, @NonNull ImageView ivBidStatus,
      @NonNull AuctionCancelBidByAgentBtn rtvCancelBtn,
      @NonNull TextView tvBidByAgentPriceState, @NonNull TextView tvBidPrice,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvPriceSymbol,
      @NonNull TextView tvTopPrice, @NonNull TextView tvTopPriceSymbol,
      @NonNull TextView tvTopPriceTitle) {
    this.rootView = rootView;
    this.groupBidPrice = groupBidPrice;
    this.ivBidStatus = ivBidStatus;
    this.rtvCancelBtn = rtvCancelBtn;
    this.tvBidByAgentPriceState = tvBidByAgentPriceState;
    this.tvBidPrice = tvBidPrice;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvTopPrice = tvTopPrice;
    this.tvTopPriceSymbol = tvTopPriceSymbol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionItemBidByAgentDetailNotFinishedBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is required because the views are added to it and then looked up through it; a null
    // parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so its returned view is
    // ignored and parent itself is handed to bind as the root.
    inflater.inflate(R.layout.yit_auction_item_bid_by_agent_detail_not_finished, parent);
    return bind(parent);
  }

  @NonNull
  public static YitAuctionItemBidByAgentDetailNotFinishedBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the single throw below; reaching the
    // return means every required view was found.
    missingId: {
      missingId = "groupBidPrice";
      // findViewById searches rootView and its descendants, and the cast throws ClassCastException
      // if the id belongs to a view of another type.
      Group groupBidPrice = (Group) rootView.findViewById(R.id.group_bid_price);
      if (groupBidPrice == null) {
        break missingId;
      }

      missingId = "ivBidStatus";
      ImageView ivBidStatus = (ImageView) rootView.findViewById(R.id.iv_bid_status);
      if (ivBidStatus == null) {
        break missingId;
      }

      missingId = "rtvCancelBtn";
      AuctionCancelBidByAgentBtn rtvCancelBtn =
          (AuctionCancelBidByAgentBtn) rootView.findViewById(R.id.rtv_cancel_btn);
      if (rtvCancelBtn == null) {
        break missingId;
      }

      missingId = "tvBidByAgentPriceState";
      TextView tvBidByAgentPriceState =
          (TextView) rootView.findViewById(R.id.tv_bid_by_agent_price_state);
      if (tvBidByAgentPriceState == null) {
        break missingId;
      }

      missingId = "tvBidPrice";
      TextView tvBidPrice = (TextView) rootView.findViewById(R.id.tv_bid_price);
      if (tvBidPrice == null) {
        break missingId;
      }

      missingId = "tvCurrentPrice";
      TextView tvCurrentPrice = (TextView) rootView.findViewById(R.id.tv_current_price);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      missingId = "tvPriceSymbol";
      TextView tvPriceSymbol = (TextView) rootView.findViewById(R.id.tv_price_symbol);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      missingId = "tvTopPrice";
      TextView tvTopPrice = (TextView) rootView.findViewById(R.id.tv_top_price);
      if (tvTopPrice == null) {
        break missingId;
      }

      missingId = "tvTopPriceSymbol";
      TextView tvTopPriceSymbol = (TextView) rootView.findViewById(R.id.tv_top_price_symbol);
      if (tvTopPriceSymbol == null) {
        break missingId;
      }

      missingId = "tvTopPriceTitle";
      TextView tvTopPriceTitle = (TextView) rootView.findViewById(R.id.tv_top_price_title);
      if (tvTopPriceTitle == null) {
        break missingId;
      }

      // At this point all lookups succeeded, so every argument is non-null as the constructor's
      // annotations require.
      return new YitAuctionItemBidByAgentDetailNotFinishedBinding(rootView, groupBidPrice,
          ivBidStatus, rtvCancelBtn, tvBidByAgentPriceState, tvBidPrice, tvCurrentPrice,
          tvPriceSymbol, tvTopPrice, tvTopPriceSymbol, tvTopPriceTitle);
    }
    // This line is reached only through a break, so missingId names the first absent view. For
    // example, if tv_bid_price is missing, lookups stop after tvBidByAgentPriceState and the
    // message ends with "tvBidPrice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
