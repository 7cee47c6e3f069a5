/*
 * Binds the auction detail screen layout, mapping eleven child views plus a nested header binding
 * onto final fields for the screen's code. The one-argument inflate forwards with no parent and no
 * attaching. The three-argument form inflates, attaches only when asked, and ends in bind as well.
 * bind resolves each child by id in a fixed order. The header child is wrapped by
 * YitAuctionItemDetailSimilarAuctionEntranceBinding.bind, so callers reach that header through its
 * own binding rather than through a raw view.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorsavex.auction.R;
import com.dorsavex.auction.modules.details.recommend.DetailSimilarAuctionView;
import com.dorsavex.auction.modules.details.widget.AuctionDetailEntranceView;
import com.dorsavex.auction.modules.entrance.widget.MyAuctionFloatingActionBtn;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.MoreLayout;

public final class YitAuctionLayoutActivityNewAuctionDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AuctionDetailEntranceView adevEntrance;

  /**
   * This field is a nested binding, not a View: reach the header's children through its fields and
   * its top view through its getRoot.
   */
  @NonNull
  public final YitAuctionItemDetailSimilarAuctionEntranceBinding detailSimilarAuctionHeader;

  @NonNull
  public final DetailSimilarAuctionView recommendAuctionView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final MyAuctionFloatingActionBtn myAuctionFloatBtn;

  @NonNull
  public final LinearLayout nsvRecommendAuction;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final View viewRecommendProductMask;

  @NonNull
  public final ViewPager vpAuctionProductContainer;

  @NonNull
  public final AppCompatImageView wgtBack;

  @NonNull
  public final MoreLayout wgtMoreLayout;

  @NonNull
  public final TextView ytvTitle;

  private YitAuctionLayoutActivityNewAuctionDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AuctionDetailEntranceView adevEntrance,
      @NonNull YitAuctionItemDetailSimilarAuctionEntranceBinding detailSimilarAuctionHeader,
      @NonNull DetailSimilarAuctionView recommendAuctionView, @NonNull LoadingView loadingView,
      @NonNull MyAuctionFloatingActionBtn myAuctionFloatBtn,
      @NonNull LinearLayout nsvRecommendAuction, @NonNull RelativeLayout rlHead,
      @NonNull View viewRecommendProductMask, @NonNull ViewPager vpAuctionProductContainer,
      @NonNull AppCompatImageView wgtBack, @NonNull MoreLayout wgtMoreLayout,
      @NonNull TextView ytvTitle) {
    this.rootView = rootView;
    this.adevEntrance = adevEntrance;
    this.detailSimilarAuctionHeader = detailSimilarAuctionHeader;
    this.recommendAuctionView = recommendAuctionView;
    this.loadingView = loadingView;
    this.myAuctionFloatBtn = myAuctionFloatBtn;
    this.nsvRecommendAuction = nsvRecommendAuction;
    this.rlHead = rlHead;
    this.viewRecommendProductMask = viewRecommendProductMask;
    this.vpAuctionProductContainer = vpAuctionProductContainer;
    this.wgtBack = wgtBack;
    this.wgtMoreLayout = wgtMoreLayout;
    this.ytvTitle = ytvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionLayoutActivityNewAuctionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached root. With a null parent, the inflater has no parent to derive
    // layout params from, and the attach branch is skipped, so the null is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YitAuctionLayoutActivityNewAuctionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params. Attaching happens below, and it needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.yit_auction_layout_activity_new_auction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitAuctionLayoutActivityNewAuctionDetailBinding bind(@NonNull View rootView) {
    // missingName holds the name of the view being looked up; it is reported if that view is absent.
    String missingName;
    // Lookups run in field order, and the first absent view ends the block with its name in
    // missingName. If loading_view and wgt_back were both missing, the message would name
    // loadingView, because it is checked earlier.
    missingId: {
      missingName = "adevEntrance";
      AuctionDetailEntranceView adevEntrance = rootView.findViewById(R.id.adev_entrance);
      if (adevEntrance == null) {
        break missingId;
      }

      missingName = "detailSimilarAuctionHeader";
      View detailSimilarAuctionHeader = rootView.findViewById(R.id.detail_similar_auction_header);
      if (detailSimilarAuctionHeader == null) {
        break missingId;
      }
      // The nested binding is built only after the header view is found, so a missing header is
      // reported above as detailSimilarAuctionHeader. Any exception thrown inside the nested bind
      // propagates out of this call unchanged.
      YitAuctionItemDetailSimilarAuctionEntranceBinding detailSimilarAuctionHeaderBinding = YitAuctionItemDetailSimilarAuctionEntranceBinding.bind(detailSimilarAuctionHeader);

      // The reported name follows the id drav_recommend_auction, not the field
      // recommendAuctionView, so search for this name when the message appears.
      missingName = "dravRecommendAuction";
      DetailSimilarAuctionView recommendAuctionView = rootView.findViewById(R.id.drav_recommend_auction);
      if (recommendAuctionView == null) {
        break missingId;
      }

      missingName = "loadingView";
      LoadingView loadingView = rootView.findViewById(R.id.loading_view);
      if (loadingView == null) {
        break missingId;
      }

      missingName = "myAuctionFloatBtn";
      MyAuctionFloatingActionBtn myAuctionFloatBtn = rootView.findViewById(R.id.my_auction_float_btn);
      if (myAuctionFloatBtn == null) {
        break missingId;
      }

      missingName = "nsvRecommendAuction";
      LinearLayout nsvRecommendAuction = rootView.findViewById(R.id.nsv_recommend_auction);
      if (nsvRecommendAuction == null) {
        break missingId;
      }

      missingName = "rlHead";
      RelativeLayout rlHead = rootView.findViewById(R.id.rl_head);
      if (rlHead == null) {
        break missingId;
      }

      missingName = "viewRecommendProductMask";
      View viewRecommendProductMask = rootView.findViewById(R.id.view_recommend_product_mask);
      if (viewRecommendProductMask == null) {
        break missingId;
      }

      missingName = "vpAuctionProductContainer";
      ViewPager vpAuctionProductContainer = rootView.findViewById(R.id.vp_auction_product_container);
      if (vpAuctionProductContainer == null) {
        break missingId;
      }

      missingName = "wgtBack";
      AppCompatImageView wgtBack = rootView.findViewById(R.id.wgt_back);
      if (wgtBack == null) {
        break missingId;
      }

      missingName = "wgtMoreLayout";
      MoreLayout wgtMoreLayout = rootView.findViewById(R.id.wgt_more_layout);
      if (wgtMoreLayout == null) {
        break missingId;
      }

      missingName = "ytvTitle";
      TextView ytvTitle = rootView.findViewById(R.id.ytv_title);
      if (ytvTitle == null) {
        break missingId;
      }

      // The nested header binding is passed in place of its view. The FrameLayout cast runs last,
      // so a root of another type throws ClassCastException only after all lookups have passed.
      return new YitAuctionLayoutActivityNewAuctionDetailBinding((FrameLayout) rootView, adevEntrance,
          detailSimilarAuctionHeaderBinding, recommendAuctionView, loadingView, myAuctionFloatBtn,
          nsvRecommendAuction, rlHead, viewRecommendProductMask, vpAuctionProductContainer, wgtBack,
          wgtMoreLayout, ytvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
