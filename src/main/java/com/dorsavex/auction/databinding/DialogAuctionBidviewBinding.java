/*
 * Holds typed references to fifteen child views of the dialog_auction_bidview layout plus its
 * LinearLayout root. inflate inflates the layout without attaching, adds the root to the parent
 * when attachToParent is true, and passes it to bind. bind searches for each id in a fixed order
 * inside a labelled block and stops at the first absent view, throwing NullPointerException; on
 * success it passes every view to the private constructor. Several fields have names unlike their
 * ids, such as nextButton for itv_next, so search by resource id when tracing a view.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.YitIconTextView;

public final class DialogAuctionBidviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLadderDepositHint;

  @NonNull
  public final YitIconTextView nextButton;

  @NonNull
  public final LinearLayout llAuctionBidAddLayout;

  @NonNull
  public final LinearLayout llAuctionBidCutLayout;

  @NonNull
  public final LinearLayout ruleLayout;

  @NonNull
  public final YitIconTextView addButton;

  @NonNull
  public final YitIconTextView closeButton;

  @NonNull
  public final TextView tvAuctionBidCurrentPrice;

  @NonNull
  public final YitIconTextView cutButton;

  @NonNull
  public final TextView tvAuctionBidDesc;

  @NonNull
  public final TextView tvAuctionBidSub;

  @NonNull
  public final TextView tvAuctionBidTimes;

  @NonNull
  public final TextView tvAuctionBidTip;

  @NonNull
  public final TextView tvAuctionBidTitle;

  @NonNull
  public final AppCompatTextView tvLadderDepositHint;

  /**
   * The parameter order matches the order in which bind finds the views, and each one is stored in
   * its same-named field.
   */
  private DialogAuctionBidviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLadderDepositHint, @NonNull YitIconTextView nextButton,
      @NonNull LinearLayout llAuctionBidAddLayout, @NonNull LinearLayout llAuctionBidCutLayout,
      @NonNull LinearLayout ruleLayout, @NonNull YitIconTextView addButton,
      @NonNull YitIconTextView closeButton, @NonNull TextView tvAuctionBidCurrentPrice,
      @NonNull YitIconTextView cutButton, @NonNull TextView tvAuctionBidDesc, @NonNull TextView tvAuctionBidSub,
      @NonNull TextView tvAuctionBidTimes, @NonNull TextView tvAuctionBidTip, @NonNull TextView tvAuctionBidTitle,
      @NonNull AppCompatTextView tvLadderDepositHint) {
    this.rootView = rootView;
    this.clLadderDepositHint = clLadderDepositHint;
    this.nextButton = nextButton;
    this.llAuctionBidAddLayout = llAuctionBidAddLayout;
    this.llAuctionBidCutLayout = llAuctionBidCutLayout;
    this.ruleLayout = ruleLayout;
    this.addButton = addButton;
    this.closeButton = closeButton;
    this.tvAuctionBidCurrentPrice = tvAuctionBidCurrentPrice;
    this.cutButton = cutButton;
    this.tvAuctionBidDesc = tvAuctionBidDesc;
    this.tvAuctionBidSub = tvAuctionBidSub;
    this.tvAuctionBidTimes = tvAuctionBidTimes;
    this.tvAuctionBidTip = tvAuctionBidTip;
    this.tvAuctionBidTitle = tvAuctionBidTitle;
    this.tvLadderDepositHint = tvLadderDepositHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attach.
   */
  @NonNull
  public static DialogAuctionBidviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuctionBidviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating so the parent's layout params still apply;
    // passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_auction_bidview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated from any source, as long as the root is a LinearLayout that contains
   * all fifteen ids.
   */
  @NonNull
  public static DialogAuctionBidviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    String id;
    missingId: {
      ConstraintLayout clLadderDepositHint = (ConstraintLayout) rootView.findViewById(R.id.cl_ladder_deposit_hint);
      if (clLadderDepositHint == null) {
        // Names reported are camelCase resource ids. For example, cl_ladder_deposit_hint gives
        // "clLadderDepositHint", not the field name clLadderDepositHint.
        id = "clLadderDepositHint";
        break missingId;
      }

      // The field is nextButton but the view lives under itv_next, which is the name that appears
      // in the exception.
      YitIconTextView nextButton = (YitIconTextView) rootView.findViewById(R.id.itv_next);
      if (nextButton == null) {
        id = "itvNext";
        break missingId;
      }

      LinearLayout llAuctionBidAddLayout = (LinearLayout) rootView.findViewById(R.id.ll_auction_bid_add_layout);
      if (llAuctionBidAddLayout == null) {
        id = "llAuctionBidAddLayout";
        break missingId;
      }

      LinearLayout llAuctionBidCutLayout = (LinearLayout) rootView.findViewById(R.id.ll_auction_bid_cut_layout);
      if (llAuctionBidCutLayout == null) {
        id = "llAuctionBidCutLayout";
        break missingId;
      }

      // ruleLayout is found under ll_auction_rule, so its absence is reported as "llAuctionRule".
      LinearLayout ruleLayout = (LinearLayout) rootView.findViewById(R.id.ll_auction_rule);
      if (ruleLayout == null) {
        id = "llAuctionRule";
        break missingId;
      }

      // The add, close and cut buttons are cast to YitIconTextView, so a plain TextView at those
      // ids throws ClassCastException rather than the missing-id exception.
      YitIconTextView addButton = (YitIconTextView) rootView.findViewById(R.id.tv_auction_bid_add);
      if (addButton == null) {
        id = "tvAuctionBidAdd";
        break missingId;
      }

      YitIconTextView closeButton = (YitIconTextView) rootView.findViewById(R.id.tv_auction_bid_close);
      if (closeButton == null) {
        id = "tvAuctionBidClose";
        break missingId;
      }

      TextView tvAuctionBidCurrentPrice = (TextView) rootView.findViewById(R.id.tv_auction_bid_current_price);
      if (tvAuctionBidCurrentPrice == null) {
        id = "tvAuctionBidCurrentPrice";
        break missingId;
      }

      YitIconTextView cutButton = (YitIconTextView) rootView.findViewById(R.id.tv_auction_bid_cut);
      if (cutButton == null) {
        id = "tvAuctionBidCut";
        break missingId;
      }

      TextView tvAuctionBidDesc = (TextView) rootView.findViewById(R.id.tv_auction_bid_desc);
      if (tvAuctionBidDesc == null) {
        id = "tvAuctionBidDesc";
        break missingId;
      }

      TextView tvAuctionBidSub = (TextView) rootView.findViewById(R.id.tv_auction_bid_sub);
      if (tvAuctionBidSub == null) {
        id = "tvAuctionBidSub";
        break missingId;
      }

      TextView tvAuctionBidTimes = (TextView) rootView.findViewById(R.id.tv_auction_bid_times);
      if (tvAuctionBidTimes == null) {
        id = "tvAuctionBidTimes";
        break missingId;
      }

      TextView tvAuctionBidTip = (TextView) rootView.findViewById(R.id.tv_auction_bid_tip);
      if (tvAuctionBidTip == null) {
        id = "tvAuctionBidTip";
        break missingId;
      }

      TextView tvAuctionBidTitle = (TextView) rootView.findViewById(R.id.tv_auction_bid_title);
      if (tvAuctionBidTitle == null) {
        id = "tvAuctionBidTitle";
        break missingId;
      }

      // This is the last lookup, so a layout lacking both this view and an earlier one reports
      // only the earlier one.
      AppCompatTextView tvLadderDepositHint = (AppCompatTextView) rootView.findViewById(R.id.tv_ladder_deposit_hint);
      if (tvLadderDepositHint == null) {
        id = "tvLadderDepositHint";
        break missingId;
      }

      // Arguments are passed in constructor order. Swapping two views of the same type, such as
      // two TextViews, would still compile but would swap the fields.
      return new DialogAuctionBidviewBinding((LinearLayout) rootView, clLadderDepositHint, nextButton,
          llAuctionBidAddLayout, llAuctionBidCutLayout, ruleLayout, addButton, closeButton, tvAuctionBidCurrentPrice, cutButton,
          tvAuctionBidDesc, tvAuctionBidSub, tvAuctionBidTimes, tvAuctionBidTip, tvAuctionBidTitle, tvLadderDepositHint);
    }
    // id is always assigned here because the only way out of the labelled block is a break, and
    // each break follows an assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
