/*
 * Binds the channel feed tab bar layout, a ConstraintLayout root, to fields for four tab texts
 * (default, ending, price, bid count), the containers of the price and bid-count tabs, and top and
 * bottom arrow icon texts for each of those two tabs. inflate creates the views from the layout
 * resource and optionally attaches them, then calls bind. bind resolves every required child,
 * including three divider views, throws on the first absent one, and otherwise hands the views to
 * the private constructor.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionLayoutChannelFeedTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTabBidCount;

  @NonNull
  public final ConstraintLayout clTabPrice;

  /**
   * The arrow fields drop the itv prefix used by their ids and by bind: this one comes from
   * itv_bid_count_arrowBottom and is reported as itvBidCountArrowBottom when missing.
   */
  @NonNull
  public final YitIconTextView bidCountArrowBottom;

  @NonNull
  public final YitIconTextView bidCountArrowTop;

  @NonNull
  public final YitIconTextView priceArrowBottom;

  @NonNull
  public final YitIconTextView priceArrowTop;

  @NonNull
  public final TextView tvTabBidCount;

  @NonNull
  public final TextView tvTabDefault;

  @NonNull
  public final TextView tvTabEnding;

  @NonNull
  public final TextView tvTabPrice;

  private YitAuctionLayoutChannelFeedTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTabBidCount, @NonNull ConstraintLayout clTabPrice,
      @NonNull YitIconTextView itvBidCountArrowBottom,
      @NonNull YitIconTextView itvBidCountArrowTop,
      @NonNull YitIconTextView itvPriceArrowBottom,
      @NonNull YitIconTextView itvPriceArrowTop, @NonNull TextView tvTabBidCount,
      @NonNull TextView tvTabDefault, @NonNull TextView tvTabEnding, @NonNull TextView tvTabPrice,
      @NonNull View viewDividerTabDefault, @NonNull View viewDividerTabEnding,
      @NonNull View viewDividerTabPrice) {
    this.rootView = rootView;
    this.clTabBidCount = clTabBidCount;
    this.clTabPrice = clTabPrice;
    // Each itv-prefixed parameter is stored in the matching field without the prefix, so a search
    // by the id's name will not find these four fields.
    this.bidCountArrowBottom = itvBidCountArrowBottom;
    this.bidCountArrowTop = itvBidCountArrowTop;
    this.priceArrowBottom = itvPriceArrowBottom;
    this.priceArrowTop = itvPriceArrowTop;
    this.tvTabBidCount = tvTabBidCount;
    this.tvTabDefault = tvTabDefault;
    this.tvTabEnding = tvTabEnding;
    this.tvTabPrice = tvTabPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionLayoutChannelFeedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the tab bar root is returned rather than the parent,
    // while the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.yit_auction_layout_channel_feed_tab, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves thirteen children in the order below, and the first missing id stops the search. For
   * example, if the containers and all four arrows are found but tv_tab_default is not, the
   * message is Missing required view with ID: tvTabDefault. findViewById also matches the root
   * itself if it carries the id.
   */
  @NonNull
  public static YitAuctionLayoutChannelFeedTabBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.cl_tab_bid_count;
      ConstraintLayout clTabBidCount = rootView.findViewById(id);
      if (clTabBidCount == null) {
        missingId = "clTabBidCount";
        break missingId;
      }

      id = R.id.cl_tab_price;
      ConstraintLayout clTabPrice = rootView.findViewById(id);
      if (clTabPrice == null) {
        missingId = "clTabPrice";
        break missingId;
      }

      // These ids mix underscores with camel case, so the R.id names must match that spelling
      // exactly.
      id = R.id.itv_bid_count_arrowBottom;
      YitIconTextView itvBidCountArrowBottom = rootView.findViewById(id);
      if (itvBidCountArrowBottom == null) {
        missingId = "itvBidCountArrowBottom";
        break missingId;
      }

      id = R.id.itv_bid_count_arrowTop;
      YitIconTextView itvBidCountArrowTop = rootView.findViewById(id);
      if (itvBidCountArrowTop == null) {
        missingId = "itvBidCountArrowTop";
        break missingId;
      }

      id = R.id.itv_price_arrowBottom;
      YitIconTextView itvPriceArrowBottom = rootView.findViewById(id);
      if (itvPriceArrowBottom == null) {
        missingId = "itvPriceArrowBottom";
        break missingId;
      }

      id = R.id.itv_price_arrowTop;
      YitIconTextView itvPriceArrowTop = rootView.findViewById(id);
      if (itvPriceArrowTop == null) {
        missingId = "itvPriceArrowTop";
        break missingId;
      }

      id = R.id.tv_tab_bid_count;
      TextView tvTabBidCount = rootView.findViewById(id);
      if (tvTabBidCount == null) {
        missingId = "tvTabBidCount";
        break missingId;
      }

      id = R.id.tv_tab_default;
      TextView tvTabDefault = rootView.findViewById(id);
      if (tvTabDefault == null) {
        missingId = "tvTabDefault";
        break missingId;
      }

      id = R.id.tv_tab_ending;
      TextView tvTabEnding = rootView.findViewById(id);
      if (tvTabEnding == null) {
        missingId = "tvTabEnding";
        break missingId;
      }

      id = R.id.tv_tab_price;
      TextView tvTabPrice = rootView.findViewById(id);
      if (tvTabPrice == null) {
        missingId = "tvTabPrice";
        break missingId;
      }

      id = R.id.view_divider_tab_default;
      View viewDividerTabDefault = rootView.findViewById(id);
      if (viewDividerTabDefault == null) {
        missingId = "viewDividerTabDefault";
        break missingId;
      }

      id = R.id.view_divider_tab_ending;
      View viewDividerTabEnding = rootView.findViewById(id);
      if (viewDividerTabEnding == null) {
        missingId = "viewDividerTabEnding";
        break missingId;
      }

      id = R.id.view_divider_tab_price;
      View viewDividerTabPrice = rootView.findViewById(id);
      if (viewDividerTabPrice == null) {
        missingId = "viewDividerTabPrice";
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new YitAuctionLayoutChannelFeedTabBinding((ConstraintLayout) rootView, clTabBidCount,
          clTabPrice, itvBidCountArrowBottom, itvBidCountArrowTop, itvPriceArrowBottom,
          itvPriceArrowTop, tvTabBidCount, tvTabDefault, tvTabEnding, tvTabPrice,
          viewDividerTabDefault, viewDividerTabEnding, viewDividerTabPrice);
    }
    // Only reachable through a break, which always sets missingId first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
