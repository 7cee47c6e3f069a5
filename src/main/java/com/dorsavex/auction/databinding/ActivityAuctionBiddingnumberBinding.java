/*
 * Wraps the bid-number screen's layout so callers get typed references to its views instead of
 * looking them up by id. The inflate overloads build the view tree from the layout resource,
 * optionally add it to a parent, and hand it to bind. bind resolves each child view in a fixed
 * order and builds the holder only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first view not found. getRoot then returns the root view that
 * bind received.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.YitIconTextView;

public final class ActivityAuctionBiddingnumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clLadderDeposit;

  @NonNull
  public final Group groupPayDepositCumulatively;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final AppCompatTextView tvBidLimit;

  @NonNull
  public final AppCompatTextView tvBidLimitNum;

  @NonNull
  public final TextView tvBiddingNumber;

  @NonNull
  public final AppCompatTextView tvDepositThisTime;

  @NonNull
  public final AppCompatTextView tvDepositThisTimeNum;

  @NonNull
  public final AppCompatTextView tvPayDepositCumulatively;

  @NonNull
  public final AppCompatTextView tvPayDepositNumCumulatively;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final View viewPayDepositCumulativelyDivider;

  @NonNull
  public final YitIconTextView wgtBack;

  private ActivityAuctionBiddingnumberBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clLadderDeposit, @NonNull Group groupPayDepositCumulatively,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlHead,
      @NonNull AppCompatTextView tvBidLimit, @NonNull AppCompatTextView tvBidLimitNum,
      @NonNull TextView tvBiddingNumber, @NonNull AppCompatTextView tvDepositThisTime,
      @NonNull AppCompatTextView tvDepositThisTimeNum,
      @NonNull AppCompatTextView tvPayDepositCumulatively,
      @NonNull AppCompatTextView tvPayDepositNumCumulatively, @NonNull TextView tvStart,
      @NonNull View viewPayDepositCumulativelyDivider, @NonNull YitIconTextView wgtBack) {
    this.rootView = rootView;
    this.clLadderDeposit = clLadderDeposit;
    this.groupPayDepositCumulatively = groupPayDepositCumulatively;
    this.llContent = llContent;
    this.rlHead = rlHead;
    this.tvBidLimit = tvBidLimit;
    this.tvBidLimitNum = tvBidLimitNum;
    this.tvBiddingNumber = tvBiddingNumber;
    this.tvDepositThisTime = tvDepositThisTime;
    this.tvDepositThisTimeNum = tvDepositThisTimeNum;
    this.tvPayDepositCumulatively = tvPayDepositCumulatively;
    this.tvPayDepositNumCumulatively = tvPayDepositNumCumulatively;
    this.tvStart = tvStart;
    this.viewPayDepositCumulativelyDivider = viewPayDepositCumulativelyDivider;
    this.wgtBack = wgtBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionBiddingnumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionBiddingnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // attaching is done by hand on the next lines; parent only supplies layout parameters here.
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_auction_biddingnumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same on the inflated tree as on one the caller inflated, so both entry points
    // share one lookup path.
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionBiddingnumberBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Successful lookups end in the return inside this block, so the throw below is reached only
    // through a break. Example: if tv_bid_limit is absent, missingId was just set to "tvBidLimit",
    // the break skips every later lookup and the message becomes "Missing required view with ID:
    // tvBidLimit".
    missingId: {
      missingId = "clLadderDeposit";
      // findViewById searches rootView and all its descendants; its generic result is cast to the
      // local's type, so a view of some other class under this id fails with ClassCastException
      // instead of null.
      ConstraintLayout clLadderDeposit = rootView.findViewById(R.id.cl_ladder_deposit);
      if (clLadderDeposit == null) {
        break missingId;
      }

      missingId = "groupPayDepositCumulatively";
      Group groupPayDepositCumulatively = rootView.findViewById(R.id.group_pay_deposit_cumulatively);
      if (groupPayDepositCumulatively == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "rlHead";
      RelativeLayout rlHead = rootView.findViewById(R.id.rl_head);
      if (rlHead == null) {
        break missingId;
      }

      missingId = "tvBidLimit";
      AppCompatTextView tvBidLimit = rootView.findViewById(R.id.tv_bid_limit);
      if (tvBidLimit == null) {
        break missingId;
      }

      missingId = "tvBidLimitNum";
      AppCompatTextView tvBidLimitNum = rootView.findViewById(R.id.tv_bid_limit_num);
      if (tvBidLimitNum == null) {
        break missingId;
      }

      missingId = "tvBiddingNumber";
      TextView tvBiddingNumber = rootView.findViewById(R.id.tv_bidding_number);
      if (tvBiddingNumber == null) {
        break missingId;
      }

      missingId = "tvDepositThisTime";
      AppCompatTextView tvDepositThisTime = rootView.findViewById(R.id.tv_deposit_this_time);
      if (tvDepositThisTime == null) {
        break missingId;
      }

      missingId = "tvDepositThisTimeNum";
      AppCompatTextView tvDepositThisTimeNum = rootView.findViewById(R.id.tv_deposit_this_time_num);
      if (tvDepositThisTimeNum == null) {
        break missingId;
      }

      missingId = "tvPayDepositCumulatively";
      AppCompatTextView tvPayDepositCumulatively = rootView.findViewById(R.id.tv_pay_deposit_cumulatively);
      if (tvPayDepositCumulatively == null) {
        break missingId;
      }

      missingId = "tvPayDepositNumCumulatively";
      AppCompatTextView tvPayDepositNumCumulatively = rootView.findViewById(R.id.tv_pay_deposit_num_cumulatively);
      if (tvPayDepositNumCumulatively == null) {
        break missingId;
      }

      missingId = "tvStart";
      TextView tvStart = rootView.findViewById(R.id.tv_start);
      if (tvStart == null) {
        break missingId;
      }

      missingId = "viewPayDepositCumulativelyDivider";
      View viewPayDepositCumulativelyDivider = rootView.findViewById(R.id.view_pay_deposit_cumulatively_divider);
      if (viewPayDepositCumulativelyDivider == null) {
        break missingId;
      }

      missingId = "wgtBack";
      YitIconTextView wgtBack = rootView.findViewById(R.id.wgt_back);
      if (wgtBack == null) {
        break missingId;
      }

      // The cast requires the given root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here even though all children were found.
      return new ActivityAuctionBiddingnumberBinding((RelativeLayout) rootView, clLadderDeposit,
          groupPayDepositCumulatively, llContent, rlHead, tvBidLimit, tvBidLimitNum, tvBiddingNumber,
          tvDepositThisTime, tvDepositThisTimeNum, tvPayDepositCumulatively,
          tvPayDepositNumCumulatively, tvStart, viewPayDepositCumulativelyDivider, wgtBack);
    }
    // missingId holds the name last assigned before the failed lookup, so the message names the
    // field, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
