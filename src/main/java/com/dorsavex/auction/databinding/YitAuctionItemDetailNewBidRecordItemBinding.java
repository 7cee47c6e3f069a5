/*
 * Caches the views of a bid-record row whose root is a ConstraintLayout, built either by inflating
 * the row layout or by binding an existing root. inflate always inflates without attaching, so the
 * parent can still supply layout parameters, then optionally adds the row and hands it to bind.
 * bind resolves nine views in a fixed order and stops at the first missing one with a
 * NullPointerException that names it. Otherwise the private constructor stores the views in final
 * fields.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleLayout;
import com.milania.common.widgets.RectangleTextView;

public final class YitAuctionItemDetailNewBidRecordItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root before construction, so getRoot needs no
   * cast at call sites.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bidRecordDividerView;

  @NonNull
  public final ImageView ivAucLiveBidRecordInvalid;

  @NonNull
  public final ImageView ivBidStatus;

  @NonNull
  public final LinearLayout llRecordSubItem;

  @NonNull
  public final RectangleLayout rlAuctionNum;

  @NonNull
  public final RectangleTextView rtvAuctionNumPlaceholder;

  @NonNull
  public final RectangleTextView rtvBidByAgentIndication;

  @NonNull
  public final TextView tvAuctionBidCurrentPrice;

  @NonNull
  public final TextView tvAuctionNum;

  /**
   * Private, so bind is the only path in, and bind has already rejected any null lookup.
   */
  private YitAuctionItemDetailNewBidRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bidRecordDividerView, @NonNull ImageView ivAucLiveBidRecordInvalid,
      @NonNull ImageView ivBidStatus, @NonNull LinearLayout llRecordSubItem,
      @NonNull RectangleLayout rlAuctionNum, @NonNull RectangleTextView rtvAuctionNumPlaceholder,
      @NonNull RectangleTextView rtvBidByAgentIndication,
      @NonNull TextView tvAuctionBidCurrentPrice, @NonNull TextView tvAuctionNum) {
    this.rootView = rootView;
    this.bidRecordDividerView = bidRecordDividerView;
    this.ivAucLiveBidRecordInvalid = ivAucLiveBidRecordInvalid;
    this.ivBidStatus = ivBidStatus;
    this.llRecordSubItem = llRecordSubItem;
    this.rlAuctionNum = rlAuctionNum;
    this.rtvAuctionNumPlaceholder = rtvAuctionNumPlaceholder;
    this.rtvBidByAgentIndication = rtvBidByAgentIndication;
    this.tvAuctionBidCurrentPrice = tvAuctionBidCurrentPrice;
    this.tvAuctionNum = tvAuctionNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionItemDetailNewBidRecordItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams suited to the
    // parent's type without adding the row yet.
    View root = inflater.inflate(R.layout.yit_auction_item_detail_new_bid_record_item, parent, false);
    // The row is added only on request; with false the caller owns attaching it, and the row keeps
    // the LayoutParams computed above.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated row, not parent, so getRoot returns the row itself.
    return bind(root);
  }

  @NonNull
  public static YitAuctionItemDetailNewBidRecordItemBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // A failed lookup breaks out of this labeled block to the throw below, carrying the name last
    // stored in missingId.
    missingId: {
      missingId = "bidRecordDividerView";
      // This lookup has no cast, so any view type with this id satisfies it.
      View bidRecordDividerView = rootView.findViewById(R.id.bid_record_divider_view);
      if (bidRecordDividerView == null) {
        break missingId;
      }

      missingId = "ivAucLiveBidRecordInvalid";
      ImageView ivAucLiveBidRecordInvalid =
          (ImageView) rootView.findViewById(R.id.iv_auc_live_bid_record_invalid);
      if (ivAucLiveBidRecordInvalid == null) {
        break missingId;
      }

      missingId = "ivBidStatus";
      ImageView ivBidStatus = (ImageView) rootView.findViewById(R.id.iv_bid_status);
      if (ivBidStatus == null) {
        break missingId;
      }

      missingId = "llRecordSubItem";
      // The cast throws ClassCastException if the id belongs to something other than a
      // LinearLayout, before any null check runs.
      LinearLayout llRecordSubItem = (LinearLayout) rootView.findViewById(R.id.ll_record_sub_item);
      if (llRecordSubItem == null) {
        break missingId;
      }

      missingId = "rlAuctionNum";
      RectangleLayout rlAuctionNum = (RectangleLayout) rootView.findViewById(R.id.rl_auction_num);
      if (rlAuctionNum == null) {
        break missingId;
      }

      missingId = "rtvAuctionNumPlaceholder";
      RectangleTextView rtvAuctionNumPlaceholder =
          (RectangleTextView) rootView.findViewById(R.id.rtv_auction_num_placeholder);
      if (rtvAuctionNumPlaceholder == null) {
        break missingId;
      }

      missingId = "rtvBidByAgentIndication";
      RectangleTextView rtvBidByAgentIndication =
          (RectangleTextView) rootView.findViewById(R.id.rtv_bid_by_agent_indication);
      if (rtvBidByAgentIndication == null) {
        break missingId;
      }

      missingId = "tvAuctionBidCurrentPrice";
      TextView tvAuctionBidCurrentPrice =
          (TextView) rootView.findViewById(R.id.tv_auction_bid_current_price);
      if (tvAuctionBidCurrentPrice == null) {
        break missingId;
      }

      missingId = "tvAuctionNum";
      TextView tvAuctionNum = (TextView) rootView.findViewById(R.id.tv_auction_num);
      if (tvAuctionNum == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException even when every child exists.
      return new YitAuctionItemDetailNewBidRecordItemBinding((ConstraintLayout) rootView,
          bidRecordDividerView, ivAucLiveBidRecordInvalid, ivBidStatus, llRecordSubItem,
          rlAuctionNum, rtvAuctionNumPlaceholder, rtvBidByAgentIndication, tvAuctionBidCurrentPrice,
          tvAuctionNum);
    }
    // For example, if rl_auction_num is absent, the lookups stop after llRecordSubItem and the
    // message ends with "rlAuctionNum"; later views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
