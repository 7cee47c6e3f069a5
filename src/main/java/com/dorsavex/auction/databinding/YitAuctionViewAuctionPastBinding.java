/*
 * Binds the past-auction view from an existing root. bind resolves nine child views by ID in a
 * fixed order and stops at the first one missing with an exception that names it. When all nine
 * are found, it builds a holder that exposes six of them as public fields alongside the root. The
 * exposed fields are five TextViews and the LinearLayout llScheduleItemContainer. No inflate is
 * offered, so the caller must supply a root that already contains every one of these views.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;

public final class YitAuctionViewAuctionPastBinding implements ViewBinding {
  /**
   * Plain View type, so bind needs no cast and accepts any root class.
   */
  @NonNull
  private final View root;

  @NonNull
  public final LinearLayout llScheduleItemContainer;

  @NonNull
  public final TextView tvAuctionPastAuctionNum;

  @NonNull
  public final TextView tvAuctionPastTitle;

  @NonNull
  public final TextView tvAuctionPastTotalPrice;

  @NonNull
  public final TextView tvAuctionPastTotalPv;

  @NonNull
  public final TextView tvPastAuction;

  private YitAuctionViewAuctionPastBinding(@NonNull View root,
      @NonNull LinearLayout llAuctionPastAuctionNum,
      @NonNull LinearLayout llScheduleItemContainer,
      @NonNull RelativeLayout rlAuctionPastContent,
      @NonNull TextView tvAuctionPastAuctionNum, @NonNull TextView tvAuctionPastMore,
      @NonNull TextView tvAuctionPastTitle, @NonNull TextView tvAuctionPastTotalPrice,
      @NonNull TextView tvAuctionPastTotalPv, @NonNull TextView tvPastAuction) {
    this.root = root;
    this.llScheduleItemContainer = llScheduleItemContainer;
    this.tvAuctionPastAuctionNum = tvAuctionPastAuctionNum;
    this.tvAuctionPastTitle = tvAuctionPastTitle;
    this.tvAuctionPastTotalPrice = tvAuctionPastTotalPrice;
    this.tvAuctionPastTotalPv = tvAuctionPastTotalPv;
    this.tvPastAuction = tvPastAuction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static YitAuctionViewAuctionPastBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The nine lookups run in the order below. Each lookup that returns null records its name and
    // jumps past the return to the throw. For example, with both rl_auction_past_content and
    // tv_past_auction absent, the message names rlAuctionPastContent.
    missingId: {
      // findViewById searches the whole subtree under rootView, so these views may be nested at
      // any depth, not only as direct children.
      id = R.id.ll_auction_past_auction_num;
      LinearLayout llAuctionPastAuctionNum = rootView.findViewById(id);
      if (llAuctionPastAuctionNum == null) {
        missingId = "llAuctionPastAuctionNum";
        break missingId;
      }

      id = R.id.ll_schedule_item_container;
      LinearLayout llScheduleItemContainer = rootView.findViewById(id);
      if (llScheduleItemContainer == null) {
        missingId = "llScheduleItemContainer";
        break missingId;
      }

      // This ID must resolve to a RelativeLayout; the generic findViewById result is cast at
      // assignment, so a view of another class throws ClassCastException rather than a
      // NullPointerException.
      id = R.id.rl_auction_past_content;
      RelativeLayout rlAuctionPastContent = rootView.findViewById(id);
      if (rlAuctionPastContent == null) {
        missingId = "rlAuctionPastContent";
        break missingId;
      }

      id = R.id.tv_auction_past_auction_num;
      TextView tvAuctionPastAuctionNum = rootView.findViewById(id);
      if (tvAuctionPastAuctionNum == null) {
        missingId = "tvAuctionPastAuctionNum";
        break missingId;
      }

      // tv_auction_past_more is required like the others; if it is absent, bind fails even though
      // every exposed field was found.
      id = R.id.tv_auction_past_more;
      TextView tvAuctionPastMore = rootView.findViewById(id);
      if (tvAuctionPastMore == null) {
        missingId = "tvAuctionPastMore";
        break missingId;
      }

      id = R.id.tv_auction_past_title;
      TextView tvAuctionPastTitle = rootView.findViewById(id);
      if (tvAuctionPastTitle == null) {
        missingId = "tvAuctionPastTitle";
        break missingId;
      }

      id = R.id.tv_auction_past_total_price;
      TextView tvAuctionPastTotalPrice = rootView.findViewById(id);
      if (tvAuctionPastTotalPrice == null) {
        missingId = "tvAuctionPastTotalPrice";
        break missingId;
      }

      id = R.id.tv_auction_past_total_pv;
      TextView tvAuctionPastTotalPv = rootView.findViewById(id);
      if (tvAuctionPastTotalPv == null) {
        missingId = "tvAuctionPastTotalPv";
        break missingId;
      }

      // This is the last check, so it is reported only when all eight earlier views exist.
      id = R.id.tv_past_auction;
      TextView tvPastAuction = rootView.findViewById(id);
      if (tvPastAuction == null) {
        missingId = "tvPastAuction";
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order.
      // Swapping two of the same-typed TextViews would still compile but would wire the public
      // fields to the wrong views.
      return new YitAuctionViewAuctionPastBinding(rootView, llAuctionPastAuctionNum,
          llScheduleItemContainer, rlAuctionPastContent, tvAuctionPastAuctionNum, tvAuctionPastMore,
          tvAuctionPastTitle, tvAuctionPastTotalPrice, tvAuctionPastTotalPv, tvPastAuction);
    }
    // Only the break path reaches this throw, so missingId is always set and the message carries
    // the name of exactly one absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
