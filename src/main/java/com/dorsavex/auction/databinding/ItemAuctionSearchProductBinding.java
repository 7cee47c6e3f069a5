/*
 * Builds a typed view holder for an auction search product item by looking up its child views by
 * id under a LinearLayout root. The static bind method is the only way to create an instance. It
 * fetches each required view in a fixed order, and if any one is absent it stops at the first gap
 * and throws. Otherwise it passes every view to the private constructor, which stores in public
 * final fields the ones callers use to fill the item. getRoot returns the root, so the holder can
 * be handed to code that works on plain ViewBinding objects.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.dorsavex.auction.widget.AuctionNotificationView;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.SquareRoundedImageView;
import com.milania.common.widgets.countdown.CountDownLayout;

public final class ItemAuctionSearchProductBinding implements ViewBinding {
  /**
   * The same view object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AuctionNotificationView anvSubscribeReminder;

  @NonNull
  public final CountDownLayout countdownAuction;

  @NonNull
  public final FrameLayout flAuctionProductContainer;

  @NonNull
  public final FrameLayout flChannel;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final SquareRoundedImageView ivProduct;

  @NonNull
  public final LinearLayout llAucProductBidNumContainer;

  @NonNull
  public final LinearLayout llAuctionStateBg;

  @NonNull
  public final RelativeLayout rlAuctionProductContent;

  @NonNull
  public final AppCompatTextView tvAucProductBidNum;

  @NonNull
  public final RectangleTextView tvAuctionBidBtn;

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
   * Takes every view bind found, including the info container, the blank view and both dividers,
   * but stores only the views that have a matching field; all arguments are expected non-null
   * because bind checks each one first.
   */
  private ItemAuctionSearchProductBinding(@NonNull LinearLayout rootView,
      @NonNull AuctionNotificationView anvSubscribeReminder,
      @NonNull CountDownLayout countdownAuction,
      @NonNull FrameLayout flAuctionProductContainer, @NonNull FrameLayout flChannel,
      @NonNull ImageView ivCover, @NonNull SquareRoundedImageView ivProduct,
      @NonNull LinearLayout llAucProductBidNumContainer, @NonNull LinearLayout llAuctionStateBg,
      @NonNull RelativeLayout rlAuctionProductContent,
      @NonNull RelativeLayout rrlAucProductInfo, @NonNull AppCompatTextView tvAucProductBidNum,
      @NonNull RectangleTextView tvAuctionBidBtn, @NonNull TextView tvChannelNum,
      @NonNull TextView tvChannelTitle, @NonNull TextView tvDelay, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTip, @NonNull TextView tvPriceTip2, @NonNull TextView tvTitle,
      @NonNull View viewAucProductInfoBlank, @NonNull View viewAuctionProductBottomDivider,
      @NonNull View viewAuctionProductTopDivider) {
    this.rootView = rootView;
    this.anvSubscribeReminder = anvSubscribeReminder;
    this.countdownAuction = countdownAuction;
    this.flAuctionProductContainer = flAuctionProductContainer;
    this.flChannel = flChannel;
    this.ivCover = ivCover;
    this.ivProduct = ivProduct;
    this.llAucProductBidNumContainer = llAucProductBidNumContainer;
    this.llAuctionStateBg = llAuctionStateBg;
    this.rlAuctionProductContent = rlAuctionProductContent;
    this.tvAucProductBidNum = tvAucProductBidNum;
    this.tvAuctionBidBtn = tvAuctionBidBtn;
    this.tvChannelNum = tvChannelNum;
    this.tvChannelTitle = tvChannelTitle;
    this.tvDelay = tvDelay;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
    this.tvPriceTip2 = tvPriceTip2;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root without any copy, so layout changes made through it affect the bound item
   * directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a LinearLayout, the root of the item layout; a root of any other type
   * passes the lookups and then fails with ClassCastException at the constructor call.
   */
  @NonNull
  public static ItemAuctionSearchProductBinding bind(@NonNull View rootView) {
    // Set only on the failure path, to the field name of the first view that findViewById could
    // not find.
    String missingId;
    // Labelled block: each failed lookup records its name and breaks out, skipping the return, so
    // control reaches the throw below; when all lookups succeed the return leaves the method and
    // the throw is never reached.
    missingId: {
      // findViewById searches rootView itself and its descendants, and gives null when no view in
      // that tree carries the id.
      AuctionNotificationView anvSubscribeReminder = rootView.findViewById(R.id.anv_subscribe_reminder);
      if (anvSubscribeReminder == null) {
        missingId = "anvSubscribeReminder";
        // Leaves the block at once, so views later in the order are not looked up and only this
        // first missing name is reported.
        break missingId;
      }
      CountDownLayout countdownAuction = rootView.findViewById(R.id.countdown_auction);
      if (countdownAuction == null) {
        missingId = "countdownAuction";
        break missingId;
      }
      FrameLayout flAuctionProductContainer = rootView.findViewById(R.id.fl_auction_product_container);
      if (flAuctionProductContainer == null) {
        missingId = "flAuctionProductContainer";
        break missingId;
      }
      FrameLayout flChannel = rootView.findViewById(R.id.fl_channel);
      if (flChannel == null) {
        missingId = "flChannel";
        break missingId;
      }
      ImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        missingId = "ivCover";
        break missingId;
      }
      SquareRoundedImageView ivProduct = rootView.findViewById(R.id.iv_product);
      if (ivProduct == null) {
        missingId = "ivProduct";
        break missingId;
      }
      LinearLayout llAucProductBidNumContainer = rootView.findViewById(R.id.ll_auc_product_bid_num_container);
      if (llAucProductBidNumContainer == null) {
        missingId = "llAucProductBidNumContainer";
        break missingId;
      }
      LinearLayout llAuctionStateBg = rootView.findViewById(R.id.ll_auction_state_bg);
      if (llAuctionStateBg == null) {
        missingId = "llAuctionStateBg";
        break missingId;
      }
      RelativeLayout rlAuctionProductContent = rootView.findViewById(R.id.rl_auction_product_content);
      if (rlAuctionProductContent == null) {
        missingId = "rlAuctionProductContent";
        break missingId;
      }
      // Looked up and null-checked like the others even though no field keeps it, so a layout
      // without this view is rejected here.
      RelativeLayout rrlAucProductInfo = rootView.findViewById(R.id.rrl_auc_product_info);
      if (rrlAucProductInfo == null) {
        missingId = "rrlAucProductInfo";
        break missingId;
      }
      AppCompatTextView tvAucProductBidNum = rootView.findViewById(R.id.tv_auc_product_bid_num);
      if (tvAucProductBidNum == null) {
        missingId = "tvAucProductBidNum";
        break missingId;
      }
      RectangleTextView tvAuctionBidBtn = rootView.findViewById(R.id.tv_auction_bid_btn);
      if (tvAuctionBidBtn == null) {
        missingId = "tvAuctionBidBtn";
        break missingId;
      }
      TextView tvChannelNum = rootView.findViewById(R.id.tv_channel_num);
      if (tvChannelNum == null) {
        missingId = "tvChannelNum";
        break missingId;
      }
      TextView tvChannelTitle = rootView.findViewById(R.id.tv_channel_title);
      if (tvChannelTitle == null) {
        missingId = "tvChannelTitle";
        break missingId;
      }
      TextView tvDelay = rootView.findViewById(R.id.tv_delay);
      if (tvDelay == null) {
        missingId = "tvDelay";
        break missingId;
      }
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        missingId = "tvPrice";
        break missingId;
      }
      TextView tvPriceTip = rootView.findViewById(R.id.tv_price_tip);
      if (tvPriceTip == null) {
        missingId = "tvPriceTip";
        break missingId;
      }
      TextView tvPriceTip2 = rootView.findViewById(R.id.tv_price_tip2);
      if (tvPriceTip2 == null) {
        missingId = "tvPriceTip2";
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }
      // The blank view and the two dividers after it are also mandatory: a missing one fails bind
      // even though no field keeps it.
      View viewAucProductInfoBlank = rootView.findViewById(R.id.view_auc_product_info_blank);
      if (viewAucProductInfoBlank == null) {
        missingId = "viewAucProductInfoBlank";
        break missingId;
      }
      View viewAuctionProductBottomDivider = rootView.findViewById(R.id.view_auction_product_bottom_divider);
      if (viewAuctionProductBottomDivider == null) {
        missingId = "viewAuctionProductBottomDivider";
        break missingId;
      }
      View viewAuctionProductTopDivider = rootView.findViewById(R.id.view_auction_product_top_divider);
      if (viewAuctionProductTopDivider == null) {
        missingId = "viewAuctionProductTopDivider";
        break missingId;
      }
      // Reached only when all twenty-two lookups returned non-null views; they are passed in the
      // constructor's parameter order, which must stay in step with its signature.
      return new ItemAuctionSearchProductBinding((LinearLayout) rootView, anvSubscribeReminder,
          countdownAuction, flAuctionProductContainer, flChannel, ivCover, ivProduct,
          llAucProductBidNumContainer, llAuctionStateBg, rlAuctionProductContent, rrlAucProductInfo,
          tvAucProductBidNum, tvAuctionBidBtn, tvChannelNum, tvChannelTitle, tvDelay, tvPrice,
          tvPriceTip, tvPriceTip2, tvTitle, viewAucProductInfoBlank, viewAuctionProductBottomDivider,
          viewAuctionProductTopDivider);
    }
    // Example: if tv_delay is absent but every earlier id resolves, missingId is "tvDelay" and the
    // message reads "Missing required view with ID: tvDelay".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
