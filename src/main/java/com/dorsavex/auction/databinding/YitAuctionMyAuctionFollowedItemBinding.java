/*
 * Binds one row of a followed-auction list whose root is a LinearLayout. bind finds twenty-six
 * views by ID, covering cover and product images, price texts, a countdown, channel and delay
 * areas, agent-bid views and plain divider views, then passes them all to the private constructor.
 * The constructor keeps twenty of them in public final fields. Lookups run in a fixed order inside
 * a labeled block, and the first null result breaks out to a NullPointerException naming that
 * view, so no partly filled binding is ever returned.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.dorsavex.auction.modules.details.widget.AuctionCancelBidByAgentBtn;
import com.dorsavex.auction.widget.AuctionNotificationView;
import com.milania.common.widgets.RectangleLayout;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.SquareRoundedImageView;
import com.milania.common.widgets.countdown.CountDownLayout;

public final class YitAuctionMyAuctionFollowedItemBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AuctionNotificationView anvSubscribeReminder;

  @NonNull
  public final AuctionCancelBidByAgentBtn btnCancelBidByAgent;

  @NonNull
  public final CountDownLayout countdownAuction;

  /**
   * Found by ID fl_auction_product_container, a name that differs from the field's, so trace it in
   * the layout by that ID.
   */
  @NonNull
  public final FrameLayout productContainer;

  @NonNull
  public final FrameLayout flChannel;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so
   * visibility set directly on a member view can be overridden by the group.
   */
  @NonNull
  public final Group groupBidByAgent;

  @NonNull
  public final ImageView ivCover;

  /**
   * Found by ID iv_product, not by a name matching the field.
   */
  @NonNull
  public final SquareRoundedImageView productImage;

  /**
   * Found by ID ll_delay.
   */
  @NonNull
  public final LinearLayout delayLayout;

  @NonNull
  public final RelativeLayout rlAuctionProductContent;

  @NonNull
  public final RectangleLayout rlBidByAgentTip;

  @NonNull
  public final RectangleTextView tvAuctionBidBtn;

  @NonNull
  public final TextView tvBidByAgentPrice;

  @NonNull
  public final TextView tvChannelNum;

  @NonNull
  public final TextView tvChannelTitle;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvPriceTip2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus twenty-six views in exactly the order bind passes them. Many neighbouring
   * parameters share a type such as TextView or View, so a reordering on either side still
   * compiles but wires the wrong views into fields.
   */
  private YitAuctionMyAuctionFollowedItemBinding(@NonNull LinearLayout rootView,
      @NonNull AuctionNotificationView anvSubscribeReminder,
      @NonNull AuctionCancelBidByAgentBtn btnCancelBidByAgent,
      @NonNull CountDownLayout countdownAuction,
      @NonNull FrameLayout productContainer, @NonNull FrameLayout flChannel,
      @NonNull Group groupBidByAgent, @NonNull ImageView ivCover,
      @NonNull SquareRoundedImageView productImage, @NonNull LinearLayout delayLayout,
      @NonNull RelativeLayout rlAuctionProductContent, @NonNull RectangleLayout rlBidByAgentTip,
      @NonNull RelativeLayout rrlAucProductInfo, @NonNull RectangleTextView tvAuctionBidBtn,
      @NonNull TextView tvBidByAgentPrice, @NonNull TextView tvBidByAgentPriceTip,
      @NonNull TextView tvBidByAgentPriceUnit, @NonNull TextView tvChannelNum,
      @NonNull TextView tvChannelTitle, @NonNull TextView tvDelay,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTip, @NonNull TextView tvPriceTip2,
      @NonNull TextView tvTitle, @NonNull View viewAucProductInfoBlank,
      @NonNull View viewAuctionProductBottomDivider,
      @NonNull View viewAuctionProductTopDivider) {
    this.rootView = rootView;
    this.anvSubscribeReminder = anvSubscribeReminder;
    this.btnCancelBidByAgent = btnCancelBidByAgent;
    this.countdownAuction = countdownAuction;
    this.productContainer = productContainer;
    this.flChannel = flChannel;
    this.groupBidByAgent = groupBidByAgent;
    this.ivCover = ivCover;
    this.productImage = productImage;
    this.delayLayout = delayLayout;
    this.rlAuctionProductContent = rlAuctionProductContent;
    this.rlBidByAgentTip = rlBidByAgentTip;
    this.tvAuctionBidBtn = tvAuctionBidBtn;
    this.tvBidByAgentPrice = tvBidByAgentPrice;
    this.tvChannelNum = tvChannelNum;
    this.tvChannelTitle = tvChannelTitle;
    this.tvDelay = tvDelay;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
    this.tvPriceTip2 = tvPriceTip2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Searches rootView and its descendants. The lookup order decides which name is reported when
   * several IDs are absent. For example, with both tv_price and tv_title absent, the message names
   * "tvPrice" because that lookup runs first.
   */
  @NonNull
  public static YitAuctionMyAuctionFollowedItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found.
    String missingName;
    missingId: {
      // As in every step below, the name is set before the lookup so that a break carries the name
      // of the view just tried.
      missingName = "anvSubscribeReminder";
      AuctionNotificationView anvSubscribeReminder = rootView.findViewById(R.id.anv_subscribe_reminder);
      if (anvSubscribeReminder == null) {
        break missingId;
      }

      missingName = "btnCancelBidByAgent";
      AuctionCancelBidByAgentBtn btnCancelBidByAgent = rootView.findViewById(R.id.btn_cancel_bid_by_agent);
      if (btnCancelBidByAgent == null) {
        break missingId;
      }

      missingName = "countdownAuction";
      CountDownLayout countdownAuction = rootView.findViewById(R.id.countdown_auction);
      if (countdownAuction == null) {
        break missingId;
      }

      // The reported name "productContainer" does not follow its ID, so an error message has to be
      // matched to fl_auction_product_container by hand.
      missingName = "productContainer";
      FrameLayout productContainer = rootView.findViewById(R.id.fl_auction_product_container);
      if (productContainer == null) {
        break missingId;
      }

      missingName = "flChannel";
      FrameLayout flChannel = rootView.findViewById(R.id.fl_channel);
      if (flChannel == null) {
        break missingId;
      }

      missingName = "groupBidByAgent";
      // Group extends View, so findViewById finds it like any other child of the root.
      Group groupBidByAgent = rootView.findViewById(R.id.group_bid_by_agent);
      if (groupBidByAgent == null) {
        break missingId;
      }

      missingName = "ivCover";
      ImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingName = "productImage";
      SquareRoundedImageView productImage = rootView.findViewById(R.id.iv_product);
      if (productImage == null) {
        break missingId;
      }

      missingName = "delayLayout";
      LinearLayout delayLayout = rootView.findViewById(R.id.ll_delay);
      if (delayLayout == null) {
        break missingId;
      }

      missingName = "rlAuctionProductContent";
      RelativeLayout rlAuctionProductContent = rootView.findViewById(R.id.rl_auction_product_content);
      if (rlAuctionProductContent == null) {
        break missingId;
      }

      missingName = "rlBidByAgentTip";
      RectangleLayout rlBidByAgentTip = rootView.findViewById(R.id.rl_bid_by_agent_tip);
      if (rlBidByAgentTip == null) {
        break missingId;
      }

      // rrl_auc_product_info must be present in the layout; removing it makes every bind of this
      // row throw.
      missingName = "rrlAucProductInfo";
      RelativeLayout rrlAucProductInfo = rootView.findViewById(R.id.rrl_auc_product_info);
      if (rrlAucProductInfo == null) {
        break missingId;
      }

      missingName = "tvAuctionBidBtn";
      RectangleTextView tvAuctionBidBtn = rootView.findViewById(R.id.tv_auction_bid_btn);
      if (tvAuctionBidBtn == null) {
        break missingId;
      }

      missingName = "tvBidByAgentPrice";
      TextView tvBidByAgentPrice = rootView.findViewById(R.id.tv_bid_by_agent_price);
      if (tvBidByAgentPrice == null) {
        break missingId;
      }

      // tv_bid_by_agent_price_tip and tv_bid_by_agent_price_unit are likewise required, so a
      // layout change that drops either one breaks binding.
      missingName = "tvBidByAgentPriceTip";
      TextView tvBidByAgentPriceTip = rootView.findViewById(R.id.tv_bid_by_agent_price_tip);
      if (tvBidByAgentPriceTip == null) {
        break missingId;
      }

      missingName = "tvBidByAgentPriceUnit";
      TextView tvBidByAgentPriceUnit = rootView.findViewById(R.id.tv_bid_by_agent_price_unit);
      if (tvBidByAgentPriceUnit == null) {
        break missingId;
      }

      missingName = "tvChannelNum";
      TextView tvChannelNum = rootView.findViewById(R.id.tv_channel_num);
      if (tvChannelNum == null) {
        break missingId;
      }

      missingName = "tvChannelTitle";
      TextView tvChannelTitle = rootView.findViewById(R.id.tv_channel_title);
      if (tvChannelTitle == null) {
        break missingId;
      }

      missingName = "tvDelay";
      TextView tvDelay = rootView.findViewById(R.id.tv_delay);
      if (tvDelay == null) {
        break missingId;
      }

      missingName = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingName = "tvPriceTip";
      TextView tvPriceTip = rootView.findViewById(R.id.tv_price_tip);
      if (tvPriceTip == null) {
        break missingId;
      }

      missingName = "tvPriceTip2";
      TextView tvPriceTip2 = rootView.findViewById(R.id.tv_price_tip2);
      if (tvPriceTip2 == null) {
        break missingId;
      }

      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The three plain View lookups, the info blank and both dividers, are also required; a
      // layout without any one of them cannot be bound.
      missingName = "viewAucProductInfoBlank";
      View viewAucProductInfoBlank = rootView.findViewById(R.id.view_auc_product_info_blank);
      if (viewAucProductInfoBlank == null) {
        break missingId;
      }

      missingName = "viewAuctionProductBottomDivider";
      View viewAuctionProductBottomDivider = rootView.findViewById(R.id.view_auction_product_bottom_divider);
      if (viewAuctionProductBottomDivider == null) {
        break missingId;
      }

      missingName = "viewAuctionProductTopDivider";
      View viewAuctionProductTopDivider = rootView.findViewById(R.id.view_auction_product_top_divider);
      if (viewAuctionProductTopDivider == null) {
        break missingId;
      }

      // The cast means the row's top-level view has to be a LinearLayout. Any other root type
      // fails with ClassCastException, even after every lookup has succeeded.
      return new YitAuctionMyAuctionFollowedItemBinding((LinearLayout) rootView,
          anvSubscribeReminder, btnCancelBidByAgent, countdownAuction, productContainer,
          flChannel, groupBidByAgent, ivCover, productImage, delayLayout, rlAuctionProductContent,
          rlBidByAgentTip, rrlAucProductInfo, tvAuctionBidBtn, tvBidByAgentPrice,
          tvBidByAgentPriceTip, tvBidByAgentPriceUnit, tvChannelNum, tvChannelTitle, tvDelay,
          tvPrice, tvPriceTip, tvPriceTip2, tvTitle, viewAucProductInfoBlank,
          viewAuctionProductBottomDivider, viewAuctionProductTopDivider);
    }
    // Thrown only after a break; the constructor never ran, so no binding object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
