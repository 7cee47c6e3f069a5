/*
 * Creates the binding for the layout yit_auction_item_detail_recommend_art, either by inflating it
 * through inflate or by wrapping an existing view through bind. inflate always ends in bind, so
 * both paths share the same nine child lookups under a FrameLayout root and the same failure rule.
 * The first child not found stops the lookup and raises a NullPointerException naming it. The
 * result gives callers the bid button, image, text and container views as non-null public fields.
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

import com.google.android.flexbox.FlexboxLayout;
import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleLayout;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.ScaleSelectableRoundImageView;

public final class YitAuctionItemDetailRecommendArtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RectangleTextView bidButton;

  @NonNull
  public final FlexboxLayout lotProContainer;

  @NonNull
  public final TextView lotProDesc;

  @NonNull
  public final TextView lotProDesc2;

  @NonNull
  public final ScaleSelectableRoundImageView lotProImage;

  @NonNull
  public final RectangleTextView lotProTip;

  @NonNull
  public final TextView lotProTitle;

  @NonNull
  public final FrameLayout productImageContainer;

  /**
   * Looked up by rl_root_recommend_art within the tree, whereas rootView is the view passed to
   * bind itself.
   */
  @NonNull
  public final RectangleLayout rootRecommend;

  private YitAuctionItemDetailRecommendArtBinding(@NonNull FrameLayout rootView,
      @NonNull RectangleTextView bidButton, @NonNull FlexboxLayout lotProContainer,
      @NonNull TextView lotProDesc, @NonNull TextView lotProDesc2,
      @NonNull ScaleSelectableRoundImageView lotProImage, @NonNull RectangleTextView lotProTip,
      @NonNull TextView lotProTitle, @NonNull FrameLayout productImageContainer,
      @NonNull RectangleLayout rootRecommend) {
    this.rootView = rootView;
    this.bidButton = bidButton;
    this.lotProContainer = lotProContainer;
    this.lotProDesc = lotProDesc;
    this.lotProDesc2 = lotProDesc2;
    this.lotProImage = lotProImage;
    this.lotProTip = lotProTip;
    this.lotProTitle = lotProTitle;
    this.productImageContainer = productImageContainer;
    this.rootRecommend = rootRecommend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionItemDetailRecommendArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the parent supply layout params
    // without adding the view. Adding happens just below, so bind always runs on the layout's own
    // root rather than on the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.yit_auction_item_detail_recommend_art, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup must succeed for a binding to be built. For example, if fl_art_lot_pro and
   * fl_product_img are found but iv_art_lot_pro_img is not, the third break fires and the message
   * ends in ivArtLotProImg.
   */
  @NonNull
  public static YitAuctionItemDetailRecommendArtBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the first missing view can be reported.
    String missingId;
    missingId: {
      missingId = "flArtLotPro";
      FlexboxLayout lotProContainer = rootView.findViewById(R.id.fl_art_lot_pro);
      if (lotProContainer == null) {
        break missingId;
      }

      missingId = "flProductImg";
      FrameLayout productImageContainer = rootView.findViewById(R.id.fl_product_img);
      if (productImageContainer == null) {
        break missingId;
      }

      missingId = "ivArtLotProImg";
      ScaleSelectableRoundImageView lotProImage = rootView.findViewById(R.id.iv_art_lot_pro_img);
      if (lotProImage == null) {
        break missingId;
      }

      missingId = "rlRootRecommendArt";
      RectangleLayout rootRecommend = rootView.findViewById(R.id.rl_root_recommend_art);
      if (rootRecommend == null) {
        break missingId;
      }

      missingId = "tvArtBidBtn";
      RectangleTextView bidButton = rootView.findViewById(R.id.tv_art_bid_btn);
      if (bidButton == null) {
        break missingId;
      }

      missingId = "tvArtLotProDesc";
      TextView lotProDesc = rootView.findViewById(R.id.tv_art_lot_pro_desc);
      if (lotProDesc == null) {
        break missingId;
      }

      missingId = "tvArtLotProDesc2";
      TextView lotProDesc2 = rootView.findViewById(R.id.tv_art_lot_pro_desc2);
      if (lotProDesc2 == null) {
        break missingId;
      }

      missingId = "tvArtLotProTip";
      RectangleTextView lotProTip = rootView.findViewById(R.id.tv_art_lot_pro_tip);
      if (lotProTip == null) {
        break missingId;
      }

      missingId = "tvArtLotProTitle";
      TextView lotProTitle = rootView.findViewById(R.id.tv_art_lot_pro_title);
      if (lotProTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException here
      // even after all nine lookups succeeded.
      return new YitAuctionItemDetailRecommendArtBinding((FrameLayout) rootView, bidButton,
          lotProContainer, lotProDesc, lotProDesc2, lotProImage, lotProTip, lotProTitle,
          productImageContainer, rootRecommend);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
