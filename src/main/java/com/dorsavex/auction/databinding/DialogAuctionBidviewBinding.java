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

/**
 * View binding for dialog_auction_bidview, with fifteen required children under a LinearLayout
 * root.
 */
public final class DialogAuctionBidviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout hintLayout;

  @NonNull
  public final YitIconTextView nextButton;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final LinearLayout cutLayout;

  @NonNull
  public final LinearLayout ruleLayout;

  @NonNull
  public final YitIconTextView addButton;

  @NonNull
  public final YitIconTextView closeButton;

  @NonNull
  public final TextView currentPriceText;

  @NonNull
  public final YitIconTextView cutButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView timesText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView ladderDepositHintText;

  /**
   * Every lookup from bind is stored in a field; none is dropped.
   */
  private DialogAuctionBidviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout hintLayout, @NonNull YitIconTextView nextButton,
      @NonNull LinearLayout addLayout, @NonNull LinearLayout cutLayout,
      @NonNull LinearLayout ruleLayout, @NonNull YitIconTextView addButton,
      @NonNull YitIconTextView closeButton, @NonNull TextView currentPriceText,
      @NonNull YitIconTextView cutButton, @NonNull TextView descText, @NonNull TextView subText,
      @NonNull TextView timesText, @NonNull TextView tipText, @NonNull TextView titleText,
      @NonNull AppCompatTextView ladderDepositHintText) {
    this.rootView = rootView;
    this.hintLayout = hintLayout;
    this.nextButton = nextButton;
    this.addLayout = addLayout;
    this.cutLayout = cutLayout;
    this.ruleLayout = ruleLayout;
    this.addButton = addButton;
    this.closeButton = closeButton;
    this.currentPriceText = currentPriceText;
    this.cutButton = cutButton;
    this.descText = descText;
    this.subText = subText;
    this.timesText = timesText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.ladderDepositHintText = ladderDepositHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuctionBidviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuctionBidviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_auction_bidview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuctionBidviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    String id;
    missingId: {
      // Lookup order decides which name is reported when several views are absent: only the first
      // is named.
      ConstraintLayout hintLayout = (ConstraintLayout) rootView.findViewById(R.id.cl_ladder_deposit_hint);
      if (hintLayout == null) {
        // Names reported are camelCase resource ids. For example, cl_ladder_deposit_hint gives
        // "clLadderDepositHint", not the field name hintLayout.
        id = "clLadderDepositHint";
        break missingId;
      }

      YitIconTextView nextButton = (YitIconTextView) rootView.findViewById(R.id.itv_next);
      if (nextButton == null) {
        id = "itvNext";
        break missingId;
      }

      LinearLayout addLayout = (LinearLayout) rootView.findViewById(R.id.ll_auction_bid_add_layout);
      if (addLayout == null) {
        id = "llAuctionBidAddLayout";
        break missingId;
      }

      LinearLayout cutLayout = (LinearLayout) rootView.findViewById(R.id.ll_auction_bid_cut_layout);
      if (cutLayout == null) {
        id = "llAuctionBidCutLayout";
        break missingId;
      }

      LinearLayout ruleLayout = (LinearLayout) rootView.findViewById(R.id.ll_auction_rule);
      if (ruleLayout == null) {
        id = "llAuctionRule";
        break missingId;
      }

      // addButton, closeButton and cutButton are cast to YitIconTextView. A plain TextView under
      // these ids throws ClassCastException here rather than the missing-view error.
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

      TextView currentPriceText = (TextView) rootView.findViewById(R.id.tv_auction_bid_current_price);
      if (currentPriceText == null) {
        id = "tvAuctionBidCurrentPrice";
        break missingId;
      }

      YitIconTextView cutButton = (YitIconTextView) rootView.findViewById(R.id.tv_auction_bid_cut);
      if (cutButton == null) {
        id = "tvAuctionBidCut";
        break missingId;
      }

      TextView descText = (TextView) rootView.findViewById(R.id.tv_auction_bid_desc);
      if (descText == null) {
        id = "tvAuctionBidDesc";
        break missingId;
      }

      TextView subText = (TextView) rootView.findViewById(R.id.tv_auction_bid_sub);
      if (subText == null) {
        id = "tvAuctionBidSub";
        break missingId;
      }

      TextView timesText = (TextView) rootView.findViewById(R.id.tv_auction_bid_times);
      if (timesText == null) {
        id = "tvAuctionBidTimes";
        break missingId;
      }

      TextView tipText = (TextView) rootView.findViewById(R.id.tv_auction_bid_tip);
      if (tipText == null) {
        id = "tvAuctionBidTip";
        break missingId;
      }

      TextView titleText = (TextView) rootView.findViewById(R.id.tv_auction_bid_title);
      if (titleText == null) {
        id = "tvAuctionBidTitle";
        break missingId;
      }

      // This view is cast to AppCompatTextView, unlike the other texts, which are plain TextView.
      AppCompatTextView ladderDepositHintText = (AppCompatTextView) rootView.findViewById(R.id.tv_ladder_deposit_hint);
      if (ladderDepositHintText == null) {
        id = "tvLadderDepositHint";
        break missingId;
      }

      return new DialogAuctionBidviewBinding((LinearLayout) rootView, hintLayout, nextButton,
          addLayout, cutLayout, ruleLayout, addButton, closeButton, currentPriceText, cutButton,
          descText, subText, timesText, tipText, titleText, ladderDepositHintText);
    }
    // Reached only through break missingId, so id always holds the first missing view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
