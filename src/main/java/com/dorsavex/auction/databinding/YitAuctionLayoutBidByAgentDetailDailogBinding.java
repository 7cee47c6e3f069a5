/*
 * Binds the bid-by-agent detail dialog layout, a ConstraintLayout root, to typed fields for its
 * close control, image, content container, title, description, check-all text and icon texts.
 * Callers go through inflate, which inflates the layout resource and may attach it, and then bind,
 * which resolves every required child by id and builds the binding. The private constructor
 * receives the views that bind found.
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
import com.milania.common.widgets.RectangleConstraintLayout;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionLayoutBidByAgentDetailDailogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YitIconTextView itvCheckAllBidByAgent;

  @NonNull
  public final ImageView itvClose;

  /**
   * Filled from the view with id iv_bid_by_agent, so this field name differs from the name used in
   * bind and in its missing-view message.
   */
  @NonNull
  public final ImageView bidByAgentImage;

  /**
   * Filled from rcl_bid_by_agent_detail_content, a RectangleConstraintLayout.
   */
  @NonNull
  public final RectangleConstraintLayout contentLayout;

  @NonNull
  public final TextView tvBidByAgentDesc;

  @NonNull
  public final TextView tvBidByAgentTitle;

  @NonNull
  public final TextView tvCheckAllBidByAgent;

  @NonNull
  public final YitIconTextView itvBidByAgentRule;

  private YitAuctionLayoutBidByAgentDetailDailogBinding(@NonNull ConstraintLayout rootView,
      @NonNull YitIconTextView itvCheckAllBidByAgent, @NonNull ImageView itvClose,
      @NonNull ImageView bidByAgentImage, @NonNull RectangleConstraintLayout contentLayout,
      @NonNull TextView tvBidByAgentDesc, @NonNull TextView tvBidByAgentTitle, @NonNull TextView tvCheckAllBidByAgent,
      @NonNull View viewCloseDivider, @NonNull View viewContentBg,
      @NonNull YitIconTextView itvBidByAgentRule) {
    this.rootView = rootView;
    this.itvCheckAllBidByAgent = itvCheckAllBidByAgent;
    this.itvClose = itvClose;
    this.bidByAgentImage = bidByAgentImage;
    this.contentLayout = contentLayout;
    this.tvBidByAgentDesc = tvBidByAgentDesc;
    this.tvBidByAgentTitle = tvBidByAgentTitle;
    this.tvCheckAllBidByAgent = tvCheckAllBidByAgent;
    this.itvBidByAgentRule = itvBidByAgentRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionLayoutBidByAgentDetailDailogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YitAuctionLayoutBidByAgentDetailDailogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than the parent;
    // attaching is done separately below so that bind receives that root.
    View root = inflater.inflate(R.layout.yit_auction_layout_bid_by_agent_detail_dailog, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in the order below, searching the root and its descendants. The first
   * missing child ends the search, and the exception message carries its camel-case name: if
   * itv_bid_by_agent_rule and itv_check_all_bid_by_agent are found but itv_close is not, it reads
   * Missing required view with ID: itvClose.
   */
  @NonNull
  public static YitAuctionLayoutBidByAgentDetailDailogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.itv_bid_by_agent_rule;
      YitIconTextView itvBidByAgentRule = rootView.findViewById(id);
      if (itvBidByAgentRule == null) {
        missingId = "itvBidByAgentRule";
        break missingId;
      }

      id = R.id.itv_check_all_bid_by_agent;
      YitIconTextView itvCheckAllBidByAgent = rootView.findViewById(id);
      if (itvCheckAllBidByAgent == null) {
        missingId = "itvCheckAllBidByAgent";
        break missingId;
      }

      id = R.id.itv_close;
      ImageView itvClose = rootView.findViewById(id);
      if (itvClose == null) {
        missingId = "itvClose";
        break missingId;
      }

      id = R.id.iv_bid_by_agent;
      ImageView ivBidByAgent = rootView.findViewById(id);
      if (ivBidByAgent == null) {
        missingId = "ivBidByAgent";
        break missingId;
      }

      id = R.id.rcl_bid_by_agent_detail_content;
      RectangleConstraintLayout rclBidByAgentDetailContent = rootView.findViewById(id);
      if (rclBidByAgentDetailContent == null) {
        missingId = "rclBidByAgentDetailContent";
        break missingId;
      }

      id = R.id.tv_bid_by_agent_desc;
      TextView tvBidByAgentDesc = rootView.findViewById(id);
      if (tvBidByAgentDesc == null) {
        missingId = "tvBidByAgentDesc";
        break missingId;
      }

      id = R.id.tv_bid_by_agent_title;
      TextView tvBidByAgentTitle = rootView.findViewById(id);
      if (tvBidByAgentTitle == null) {
        missingId = "tvBidByAgentTitle";
        break missingId;
      }

      id = R.id.tv_check_all_bid_by_agent;
      TextView tvCheckAllBidByAgent = rootView.findViewById(id);
      if (tvCheckAllBidByAgent == null) {
        missingId = "tvCheckAllBidByAgent";
        break missingId;
      }

      id = R.id.view_close_divider;
      View viewCloseDivider = rootView.findViewById(id);
      if (viewCloseDivider == null) {
        missingId = "viewCloseDivider";
        break missingId;
      }

      id = R.id.view_content_bg;
      View viewContentBg = rootView.findViewById(id);
      if (viewContentBg == null) {
        missingId = "viewContentBg";
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, or a ClassCastException is
      // thrown; ivBidByAgent and rclBidByAgentDetailContent become the bidByAgentImage and
      // contentLayout fields.
      return new YitAuctionLayoutBidByAgentDetailDailogBinding((ConstraintLayout) rootView,
          itvCheckAllBidByAgent, itvClose, ivBidByAgent, rclBidByAgentDetailContent,
          tvBidByAgentDesc, tvBidByAgentTitle, tvCheckAllBidByAgent, viewCloseDivider,
          viewContentBg, itvBidByAgentRule);
    }
    // Reached only through a break, so missingId is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
