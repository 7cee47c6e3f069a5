/*
 * Gives typed access to the views of a recommended-lot card rooted in a FrameLayout. inflate
 * builds the card from its layout, optionally attaches it to parent, and passes the card to bind.
 * bind requires seven views in a fixed order and throws a NullPointerException naming the first
 * absent one; otherwise the private constructor fills the final fields.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.ScaleSelectableRoundImageView;

public final class YitAuctionItemDetailRecommendAuctionBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScaleSelectableRoundImageView ivAuctionLotProImg;

  @NonNull
  public final RectangleTextView tvAuctionBidBtn;

  @NonNull
  public final TextView tvAuctionLotProDesc;

  @NonNull
  public final TextView tvAuctionLotProPrice;

  @NonNull
  public final TextView tvAuctionLotProPriceDesc;

  @NonNull
  public final TextView tvAuctionLotProTitle;

  /**
   * Callers must go through bind, which passes only non-null views.
   */
  private YitAuctionItemDetailRecommendAuctionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flProductImg, @NonNull ScaleSelectableRoundImageView ivAuctionLotProImg,
      @NonNull RectangleTextView tvAuctionBidBtn, @NonNull TextView tvAuctionLotProDesc,
      @NonNull TextView tvAuctionLotProPrice, @NonNull TextView tvAuctionLotProPriceDesc,
      @NonNull TextView tvAuctionLotProTitle) {
    this.rootView = rootView;
    this.ivAuctionLotProImg = ivAuctionLotProImg;
    this.tvAuctionBidBtn = tvAuctionBidBtn;
    this.tvAuctionLotProDesc = tvAuctionLotProDesc;
    this.tvAuctionLotProPrice = tvAuctionLotProPrice;
    this.tvAuctionLotProPriceDesc = tvAuctionLotProPriceDesc;
    this.tvAuctionLotProTitle = tvAuctionLotProTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionItemDetailRecommendAuctionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for LayoutParams, so the card is sized
    // for that container once added.
    View root = inflater.inflate(R.layout.yit_auction_item_detail_recommend_auction, parent, false);
    if (attachToParent) {
      // The card is added only when attachToParent is true; otherwise the caller decides when to
      // add it.
      parent.addView(root);
    }
    // bind receives the card's own root, so getRoot returns the FrameLayout from the layout, not
    // parent.
    return bind(root);
  }

  @NonNull
  public static YitAuctionItemDetailRecommendAuctionBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Every failed lookup breaks to the single throw after this block; the return inside is
    // reached only when all seven lookups succeed.
    missingId: {
      missingId = "flProductImg";
      FrameLayout flProductImg = (FrameLayout) rootView.findViewById(R.id.fl_product_img);
      if (flProductImg == null) {
        break missingId;
      }

      missingId = "ivAuctionLotProImg";
      // The cast to the custom image view throws ClassCastException if the id maps to a different
      // view class.
      ScaleSelectableRoundImageView ivAuctionLotProImg =
          (ScaleSelectableRoundImageView) rootView.findViewById(R.id.iv_auction_lot_pro_img);
      if (ivAuctionLotProImg == null) {
        break missingId;
      }

      missingId = "tvAuctionBidBtn";
      RectangleTextView tvAuctionBidBtn =
          (RectangleTextView) rootView.findViewById(R.id.tv_auction_bid_btn);
      if (tvAuctionBidBtn == null) {
        break missingId;
      }

      missingId = "tvAuctionLotProDesc";
      TextView tvAuctionLotProDesc = (TextView) rootView.findViewById(R.id.tv_auction_lot_pro_desc);
      if (tvAuctionLotProDesc == null) {
        break missingId;
      }

      missingId = "tvAuctionLotProPrice";
      TextView tvAuctionLotProPrice =
          (TextView) rootView.findViewById(R.id.tv_auction_lot_pro_price);
      if (tvAuctionLotProPrice == null) {
        break missingId;
      }

      missingId = "tvAuctionLotProPriceDesc";
      TextView tvAuctionLotProPriceDesc =
          (TextView) rootView.findViewById(R.id.tv_auction_lot_pro_price_desc);
      if (tvAuctionLotProPriceDesc == null) {
        break missingId;
      }

      missingId = "tvAuctionLotProTitle";
      TextView tvAuctionLotProTitle =
          (TextView) rootView.findViewById(R.id.tv_auction_lot_pro_title);
      if (tvAuctionLotProTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type throws ClassCastException only after
      // all seven children were found.
      return new YitAuctionItemDetailRecommendAuctionBinding((FrameLayout) rootView, flProductImg,
          ivAuctionLotProImg, tvAuctionBidBtn, tvAuctionLotProDesc, tvAuctionLotProPrice,
          tvAuctionLotProPriceDesc, tvAuctionLotProTitle);
    }
    // For example, with tv_auction_bid_btn missing, the lookups stop after the image view and the
    // message ends with "tvAuctionBidBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
