/*
 * Connects the bid-by-agent dialog layout to typed references for its child views. inflate builds
 * the view tree from the layout resource and passes it to bind. bind looks up each required child
 * by id in a fixed order, and either wraps the ConstraintLayout root and the views in a binding or
 * throws an exception naming the first view it could not find. The binding holds no state beyond
 * these references, so each instance belongs to exactly one inflated tree.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.dorsavex.auction.modules.details.widget.AuctionDetailAgreementLayout;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.YitIconTextView;

/**
 * The constructor is private, so instances come only from bind. Every field is final and is
 * assigned once.
 */
public final class YitAuctionLayoutSetBidByAgentDialogBinding implements ViewBinding {
  /**
   * This is the top view that bind received. bind casts it to ConstraintLayout, so a root of any
   * other type fails with a ClassCastException at that cast.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AuctionDetailAgreementLayout agreementLayout;

  @NonNull
  public final YitIconTextView itvBidByAgentRule;

  @NonNull
  public final ImageView itvClose;

  @NonNull
  public final RectangleTextView rtvConfirmBidByAgent;

  @NonNull
  public final TextView tvBidByAgentRule;

  @NonNull
  public final TextView tvBidHint;

  @NonNull
  public final TextView tvBidPrice;

  @NonNull
  public final TextView tvBidTitle;

  @NonNull
  public final View viewBidAdd;

  @NonNull
  public final View viewBidCut;

  /**
   * Only stores the references. It does no lookups or null checks of its own and relies on bind
   * having rejected any missing view.
   */
  private YitAuctionLayoutSetBidByAgentDialogBinding(@NonNull ConstraintLayout root,
      @NonNull AuctionDetailAgreementLayout agreementLayout,
      @NonNull YitIconTextView itvBidByAgentRule, @NonNull ImageView itvClose,
      @NonNull RectangleTextView rtvConfirmBidByAgent, @NonNull TextView tvBidByAgentRule,
      @NonNull TextView tvBidHint, @NonNull TextView tvBidPrice, @NonNull TextView tvBidTitle,
      @NonNull TextView tvPriceHint, @NonNull TextView tvSymbolRmb, @NonNull View viewBidAdd,
      @NonNull View viewBidCut, @NonNull View viewCloseDivider, @NonNull View viewDivider) {
    this.root = root;
    this.agreementLayout = agreementLayout;
    this.itvBidByAgentRule = itvBidByAgentRule;
    this.itvClose = itvClose;
    this.rtvConfirmBidByAgent = rtvConfirmBidByAgent;
    this.tvBidByAgentRule = tvBidByAgentRule;
    this.tvBidHint = tvBidHint;
    this.tvBidPrice = tvBidPrice;
    this.tvBidTitle = tvBidTitle;
    this.viewBidAdd = viewBidAdd;
    this.viewBidCut = viewBidCut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and false, so the result has no parent. The layout_* attributes on the
   * root are ignored, because there is no container to build LayoutParams from.
   */
  @NonNull
  public static YitAuctionLayoutSetBidByAgentDialogBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so inflate returns the new root rather
   * than the parent, and the parent only shapes its LayoutParams. The view is then added to the
   * parent when asked, before bind runs, so a failed lookup throws with the view already attached.
   * With attachToParent true, the parent must be non-null.
   */
  @NonNull
  public static YitAuctionLayoutSetBidByAgentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yit_auction_layout_set_bid_by_agent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitAuctionLayoutSetBidByAgentDialogBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; reported if it is missing.
    String missingId;
    // Each step records a name in missingId before it searches. A null result breaks out of this
    // labeled block to the throw below, so the message names the first absent view in this order.
    // For example, if tv_bid_price and view_divider are both absent, the message reports
    // tvBidPrice. Falling through to the return means all fourteen lookups succeeded.
    missingId: {
      missingId = "agreementLayout";
      // The result of findViewById is cast directly. If the id exists on a widget of another type,
      // a ClassCastException is thrown instead of the missing-view message.
      AuctionDetailAgreementLayout agreementLayout =
          (AuctionDetailAgreementLayout) rootView.findViewById(R.id.agreement_layout);
      if (agreementLayout == null) {
        break missingId;
      }

      missingId = "itvBidByAgentRule";
      YitIconTextView itvBidByAgentRule =
          (YitIconTextView) rootView.findViewById(R.id.itv_bid_by_agent_rule);
      if (itvBidByAgentRule == null) {
        break missingId;
      }

      missingId = "itvClose";
      ImageView itvClose = (ImageView) rootView.findViewById(R.id.itv_close);
      if (itvClose == null) {
        break missingId;
      }

      missingId = "rtvConfirmBidByAgent";
      RectangleTextView rtvConfirmBidByAgent =
          (RectangleTextView) rootView.findViewById(R.id.rtv_confirm_bid_by_agent);
      if (rtvConfirmBidByAgent == null) {
        break missingId;
      }

      missingId = "tvBidByAgentRule";
      TextView tvBidByAgentRule = (TextView) rootView.findViewById(R.id.tv_bid_by_agent_rule);
      if (tvBidByAgentRule == null) {
        break missingId;
      }

      missingId = "tvBidHint";
      TextView tvBidHint = (TextView) rootView.findViewById(R.id.tv_bid_hint);
      if (tvBidHint == null) {
        break missingId;
      }

      missingId = "tvBidPrice";
      TextView tvBidPrice = (TextView) rootView.findViewById(R.id.tv_bid_price);
      if (tvBidPrice == null) {
        break missingId;
      }

      missingId = "tvBidTitle";
      TextView tvBidTitle = (TextView) rootView.findViewById(R.id.tv_bid_title);
      if (tvBidTitle == null) {
        break missingId;
      }

      missingId = "tvPriceHint";
      TextView tvPriceHint = (TextView) rootView.findViewById(R.id.tv_price_hint);
      if (tvPriceHint == null) {
        break missingId;
      }

      missingId = "tvSymbolRmb";
      TextView tvSymbolRmb = (TextView) rootView.findViewById(R.id.tv_symbol_rmb);
      if (tvSymbolRmb == null) {
        break missingId;
      }

      missingId = "viewBidAdd";
      View viewBidAdd = rootView.findViewById(R.id.view_bid_add);
      if (viewBidAdd == null) {
        break missingId;
      }

      missingId = "viewBidCut";
      View viewBidCut = rootView.findViewById(R.id.view_bid_cut);
      if (viewBidCut == null) {
        break missingId;
      }

      missingId = "viewCloseDivider";
      View viewCloseDivider = rootView.findViewById(R.id.view_close_divider);
      if (viewCloseDivider == null) {
        break missingId;
      }

      missingId = "viewDivider";
      View viewDivider = rootView.findViewById(R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a missing id is reported before a
      // wrong root type.
      return new YitAuctionLayoutSetBidByAgentDialogBinding((ConstraintLayout) rootView,
          agreementLayout, itvBidByAgentRule, itvClose, rtvConfirmBidByAgent, tvBidByAgentRule,
          tvBidHint, tvBidPrice, tvBidTitle, tvPriceHint, tvSymbolRmb, viewBidAdd, viewBidCut,
          viewCloseDivider, viewDivider);
    }
    // This line is reached only through a break. Throwing here means this @NonNull method never
    // returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
