/*
 * Wraps an already inflated auction detail layout. `bind` looks up each view by resource ID once
 * and exposes the results as final fields, so callers avoid repeated lookups. The lookups run in a
 * fixed order and stop at the first absent view, which ends in an exception naming that view. The
 * root is cast and the private constructor called only when every lookup succeeds. The
 * recommend-entrance view is passed to its own binding's `bind`, so this object also holds a
 * nested binding. Fields are assigned once, so they reflect the view tree as it stood when `bind`
 * ran.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.dorsavex.auction.modules.details.widget.AuctionDetailArtPartnerShareLayout;
import com.dorsavex.auction.modules.details.widget.AuctionProductDetailLift;
import com.dorsavex.auction.modules.details.widget.DetailsBottomBar;
import com.milania.common.widgets.LiveMultiView;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.LoginArtGuideView;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionFragmentAuctionDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out through `getRoot` with its concrete `FrameLayout` type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AuctionProductDetailLift apdlLift;

  @NonNull
  public final AuctionDetailArtPartnerShareLayout apslShare;

  @NonNull
  public final DetailsBottomBar bottom;

  @NonNull
  public final ConstraintLayout clDepositInsufficientHint;

  /**
   * Holds the nested binding built from the entrance view, not the view itself, so the entrance's
   * children are reached through that binding's own fields.
   */
  @NonNull
  public final YitAuctionItemDetailSimilarAuctionEntranceBinding clRecommendAuctionEntrance;

  @NonNull
  public final RelativeLayout flLoadingParent;

  @NonNull
  public final FrameLayout flRecommendAuctionEntranceContainer;

  @NonNull
  public final ImageView ivVipUnlimitedQuota;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final TextView tvDepositTip;

  @NonNull
  public final View viewHeadPlaceholder;

  @NonNull
  public final LoginArtGuideView viewLoginArgGuide;

  @NonNull
  public final LiveMultiView wgtLive;

  /**
   * Receives every view that `bind` checked, including the barrier, `itvNext` and
   * `tvDepositInsufficientHint`, but stores only those that have fields. The other three matter
   * only because `bind` requires them to be present.
   */
  private YitAuctionFragmentAuctionDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AuctionProductDetailLift apdlLift, @NonNull AuctionDetailArtPartnerShareLayout apslShare,
      @NonNull Barrier barrierAuctionDetailBottomHint, @NonNull DetailsBottomBar bottom,
      @NonNull ConstraintLayout clDepositInsufficientHint,
      @NonNull YitAuctionItemDetailSimilarAuctionEntranceBinding clRecommendAuctionEntrance,
      @NonNull RelativeLayout flLoadingParent,
      @NonNull FrameLayout flRecommendAuctionEntranceContainer, @NonNull YitIconTextView itvNext,
      @NonNull ImageView ivVipUnlimitedQuota, @NonNull LoadingView loading,
      @NonNull RecyclerView rvDetails, @NonNull AppCompatTextView tvDepositInsufficientHint,
      @NonNull TextView tvDepositTip, @NonNull View viewHeadPlaceholder,
      @NonNull LoginArtGuideView viewLoginArgGuide, @NonNull LiveMultiView wgtLive) {
    this.rootView = rootView;
    this.apdlLift = apdlLift;
    this.apslShare = apslShare;
    this.bottom = bottom;
    this.clDepositInsufficientHint = clDepositInsufficientHint;
    this.clRecommendAuctionEntrance = clRecommendAuctionEntrance;
    this.flLoadingParent = flLoadingParent;
    this.flRecommendAuctionEntranceContainer = flRecommendAuctionEntranceContainer;
    this.ivVipUnlimitedQuota = ivVipUnlimitedQuota;
    this.loading = loading;
    this.rvDetails = rvDetails;
    this.tvDepositTip = tvDepositTip;
    this.viewHeadPlaceholder = viewHeadPlaceholder;
    this.viewLoginArgGuide = viewLoginArgGuide;
    this.wgtLive = wgtLive;
  }

  /**
   * Narrows the `ViewBinding` return type to `FrameLayout` so callers can use frame-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root of the auction detail layout. `findViewById` searches the root and its
   * descendants, so every ID must live in that subtree. An absent view ends in a
   * `NullPointerException`, and a root that is not a `FrameLayout` ends in a `ClassCastException`
   * at the final cast.
   */
  @NonNull
  public static YitAuctionFragmentAuctionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw below. The successful
    // path returns from inside the block, so the throw is reached only after a break.
    missingId: {
      // `missingId` is overwritten before each lookup, so at a break it names the view that was
      // just not found.
      missingId = "apdlLift";
      AuctionProductDetailLift apdlLift = rootView.findViewById(R.id.apdl_lift);
      if (apdlLift == null) {
        break missingId;
      }

      missingId = "apslShare";
      AuctionDetailArtPartnerShareLayout apslShare = rootView.findViewById(R.id.apsl_share);
      if (apslShare == null) {
        break missingId;
      }

      missingId = "barrierAuctionDetailBottomHint";
      // The barrier gets no field, yet `bind` still fails here if it is absent from the layout.
      Barrier barrierAuctionDetailBottomHint = rootView.findViewById(R.id.barrier_auction_detail_bottom_hint);
      if (barrierAuctionDetailBottomHint == null) {
        break missingId;
      }

      missingId = "bottom";
      DetailsBottomBar bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      missingId = "clDepositInsufficientHint";
      ConstraintLayout clDepositInsufficientHint = rootView.findViewById(R.id.cl_deposit_insufficient_hint);
      if (clDepositInsufficientHint == null) {
        break missingId;
      }

      missingId = "clRecommendAuctionEntrance";
      // The recorded name differs from the resource name here: a missing
      // `cl_recommend_auction_content_entrance` is reported as `clRecommendAuctionEntrance`.
      View clRecommendAuctionEntrance = rootView.findViewById(R.id.cl_recommend_auction_content_entrance);
      if (clRecommendAuctionEntrance == null) {
        break missingId;
      }
      // Binding the entrance here means a view missing inside it makes the nested `bind` throw
      // before any of the remaining lookups in this method run.
      YitAuctionItemDetailSimilarAuctionEntranceBinding binding_clRecommendAuctionContentEntrance = YitAuctionItemDetailSimilarAuctionEntranceBinding.bind(clRecommendAuctionEntrance);

      missingId = "flLoadingParent";
      RelativeLayout flLoadingParent = rootView.findViewById(R.id.fl_loading_parent);
      if (flLoadingParent == null) {
        break missingId;
      }

      missingId = "flRecommendAuctionEntranceContainer";
      FrameLayout flRecommendAuctionEntranceContainer = rootView.findViewById(R.id.fl_recommend_auction_entrance_container);
      if (flRecommendAuctionEntranceContainer == null) {
        break missingId;
      }

      missingId = "itvNext";
      // Like the barrier, `itvNext` has no field but must exist for `bind` to succeed.
      YitIconTextView itvNext = rootView.findViewById(R.id.itv_next);
      if (itvNext == null) {
        break missingId;
      }

      missingId = "ivVipUnlimitedQuota";
      ImageView ivVipUnlimitedQuota = rootView.findViewById(R.id.iv_vip_unlimited_quota);
      if (ivVipUnlimitedQuota == null) {
        break missingId;
      }

      missingId = "loading";
      LoadingView loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      missingId = "rvDetails";
      RecyclerView rvDetails = rootView.findViewById(R.id.rv_details);
      if (rvDetails == null) {
        break missingId;
      }

      missingId = "tvDepositInsufficientHint";
      AppCompatTextView tvDepositInsufficientHint = rootView.findViewById(R.id.tv_deposit_insufficient_hint);
      if (tvDepositInsufficientHint == null) {
        break missingId;
      }

      missingId = "tvDepositTip";
      TextView tvDepositTip = rootView.findViewById(R.id.tv_deposit_tip);
      if (tvDepositTip == null) {
        break missingId;
      }

      missingId = "viewHeadPlaceholder";
      View viewHeadPlaceholder = rootView.findViewById(R.id.view_head_placeholder);
      if (viewHeadPlaceholder == null) {
        break missingId;
      }

      missingId = "viewLoginArgGuide";
      LoginArtGuideView viewLoginArgGuide = rootView.findViewById(R.id.view_login_arg_guide);
      if (viewLoginArgGuide == null) {
        break missingId;
      }

      missingId = "wgtLive";
      LiveMultiView wgtLive = rootView.findViewById(R.id.wgt_live);
      if (wgtLive == null) {
        break missingId;
      }

      // The root cast runs only after all lookups passed, and the nested binding takes the
      // entrance view's place in the argument list.
      return new YitAuctionFragmentAuctionDetailBinding((FrameLayout) rootView, apdlLift, apslShare,
          barrierAuctionDetailBottomHint, bottom, clDepositInsufficientHint,
          binding_clRecommendAuctionContentEntrance, flLoadingParent,
          flRecommendAuctionEntranceContainer, itvNext, ivVipUnlimitedQuota, loading, rvDetails,
          tvDepositInsufficientHint, tvDepositTip, viewHeadPlaceholder, viewLoginArgGuide, wgtLive);
    }
    // Reports the first missing view in lookup order. For example, if both `bottom` and `loading`
    // are absent, the message is "Missing required view with ID: bottom", because that check comes
    // earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
