/*
 * Wraps an auction item view rooted in a FrameLayout, resolving nineteen child views by ID so
 * callers can reach the content area, countdown, images, action row, price and state texts, title
 * and delete and select controls as typed fields. bind walks the IDs in a fixed order and either
 * builds a binding with every one of them present or throws on the first gap. The constructor
 * accepts every looked-up view but keeps seventeen of them as public fields, plus the private
 * root.
 */
package com.dorsavex.lib.modules.mine.databinding;

import com.dorsavex.lib.modules.mine.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.SquareRoundedImageView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.countdown.CountDownLayout;

public final class YitMineLayoutFootprinterAuctionItemBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind; only getRoot exposes it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public fields are final and set once in the constructor from views bind has already
   * checked for null, so callers need no null checks on them.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CountDownLayout countdownAuction;

  @NonNull
  public final ImageView ivDeal;

  @NonNull
  public final SquareRoundedImageView ivSuiteProductDoubleItemThumb;

  @NonNull
  public final LinearLayout llAuctionProductAction;

  @NonNull
  public final LinearLayout llStateCountdown;

  @NonNull
  public final RelativeLayout rlDeleteLayout;

  @NonNull
  public final TextView tvAuctionProductAction;

  @NonNull
  public final TextView tvAuctionProductCount;

  @NonNull
  public final TextView tvAuctionProductPrice;

  @NonNull
  public final TextView tvAuctionProductPriceGuess;

  @NonNull
  public final TextView tvAuctionProductPriceTag;

  @NonNull
  public final TextView tvAuctionProductState;

  @NonNull
  public final TextView tvAuctionProductStateTime;

  @NonNull
  public final AppCompatTextView tvAuctionProductTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final YitIconTextView tvSelectAll;

  /**
   * Parameter order matches the lookup order in bind. barrierImgState and rlImgContent are
   * accepted but not stored, so they are reachable only through a lookup on the root itself.
   */
  private YitMineLayoutFootprinterAuctionItemBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrierImgState, @NonNull ConstraintLayout clContent,
      @NonNull CountDownLayout countdownAuction, @NonNull ImageView ivDeal,
      @NonNull SquareRoundedImageView ivSuiteProductDoubleItemThumb,
      @NonNull LinearLayout llAuctionProductAction, @NonNull LinearLayout llStateCountdown,
      @NonNull RelativeLayout rlDeleteLayout, @NonNull RelativeLayout rlImgContent,
      @NonNull TextView tvAuctionProductAction, @NonNull TextView tvAuctionProductCount,
      @NonNull TextView tvAuctionProductPrice, @NonNull TextView tvAuctionProductPriceGuess,
      @NonNull TextView tvAuctionProductPriceTag, @NonNull TextView tvAuctionProductState,
      @NonNull TextView tvAuctionProductStateTime,
      @NonNull AppCompatTextView tvAuctionProductTitle, @NonNull TextView tvDelete,
      @NonNull YitIconTextView tvSelectAll) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.countdownAuction = countdownAuction;
    this.ivDeal = ivDeal;
    this.ivSuiteProductDoubleItemThumb = ivSuiteProductDoubleItemThumb;
    this.llAuctionProductAction = llAuctionProductAction;
    this.llStateCountdown = llStateCountdown;
    this.rlDeleteLayout = rlDeleteLayout;
    this.tvAuctionProductAction = tvAuctionProductAction;
    this.tvAuctionProductCount = tvAuctionProductCount;
    this.tvAuctionProductPrice = tvAuctionProductPrice;
    this.tvAuctionProductPriceGuess = tvAuctionProductPriceGuess;
    this.tvAuctionProductPriceTag = tvAuctionProductPriceTag;
    this.tvAuctionProductState = tvAuctionProductState;
    this.tvAuctionProductStateTime = tvAuctionProductStateTime;
    this.tvAuctionProductTitle = tvAuctionProductTitle;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
  }

  @NonNull
  public static YitMineLayoutFootprinterAuctionItemBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    String missingId;
    // Each lookup runs only if all earlier ones succeeded, so the error names the earliest missing
    // view in this order; for example, if both clContent and tvDelete are absent, the message ends
    // in clContent. The text recorded is the camel-case field name, not the XML resource name.
    missingId: {
      // The Barrier is required even though no field keeps it; removing it from the layout makes
      // bind throw with barrierImgState.
      Barrier barrierImgState = rootView.findViewById(R.id.barrier_img_state);
      if (barrierImgState == null) {
        missingId = "barrierImgState";
        break missingId;
      }

      ConstraintLayout clContent = rootView.findViewById(R.id.cl_content);
      if (clContent == null) {
        missingId = "clContent";
        break missingId;
      }

      CountDownLayout countdownAuction = rootView.findViewById(R.id.countdown_auction);
      if (countdownAuction == null) {
        missingId = "countdownAuction";
        break missingId;
      }

      ImageView ivDeal = rootView.findViewById(R.id.iv_deal);
      if (ivDeal == null) {
        missingId = "ivDeal";
        break missingId;
      }

      // findViewById searches the root and its descendants, so these views may sit at any depth
      // under the FrameLayout.
      SquareRoundedImageView ivSuiteProductDoubleItemThumb =
          rootView.findViewById(R.id.iv_suite_product_double_item_thumb);
      if (ivSuiteProductDoubleItemThumb == null) {
        missingId = "ivSuiteProductDoubleItemThumb";
        break missingId;
      }

      LinearLayout llAuctionProductAction = rootView.findViewById(R.id.ll_auction_product_action);
      if (llAuctionProductAction == null) {
        missingId = "llAuctionProductAction";
        break missingId;
      }

      LinearLayout llStateCountdown = rootView.findViewById(R.id.ll_state_countdown);
      if (llStateCountdown == null) {
        missingId = "llStateCountdown";
        break missingId;
      }

      RelativeLayout rlDeleteLayout = rootView.findViewById(R.id.rl_delete_layout);
      if (rlDeleteLayout == null) {
        missingId = "rlDeleteLayout";
        break missingId;
      }

      // rlImgContent, like the barrier, is checked for presence only and not kept.
      RelativeLayout rlImgContent = rootView.findViewById(R.id.rl_img_content);
      if (rlImgContent == null) {
        missingId = "rlImgContent";
        break missingId;
      }

      TextView tvAuctionProductAction = rootView.findViewById(R.id.tv_auction_product_action);
      if (tvAuctionProductAction == null) {
        missingId = "tvAuctionProductAction";
        break missingId;
      }

      TextView tvAuctionProductCount = rootView.findViewById(R.id.tv_auction_product_count);
      if (tvAuctionProductCount == null) {
        missingId = "tvAuctionProductCount";
        break missingId;
      }

      TextView tvAuctionProductPrice = rootView.findViewById(R.id.tv_auction_product_price);
      if (tvAuctionProductPrice == null) {
        missingId = "tvAuctionProductPrice";
        break missingId;
      }

      TextView tvAuctionProductPriceGuess =
          rootView.findViewById(R.id.tv_auction_product_price_guess);
      if (tvAuctionProductPriceGuess == null) {
        missingId = "tvAuctionProductPriceGuess";
        break missingId;
      }

      TextView tvAuctionProductPriceTag = rootView.findViewById(R.id.tv_auction_product_price_tag);
      if (tvAuctionProductPriceTag == null) {
        missingId = "tvAuctionProductPriceTag";
        break missingId;
      }

      TextView tvAuctionProductState = rootView.findViewById(R.id.tv_auction_product_state);
      if (tvAuctionProductState == null) {
        missingId = "tvAuctionProductState";
        break missingId;
      }

      TextView tvAuctionProductStateTime =
          rootView.findViewById(R.id.tv_auction_product_state_time);
      if (tvAuctionProductStateTime == null) {
        missingId = "tvAuctionProductStateTime";
        break missingId;
      }

      // The view found under this ID must be an AppCompatTextView or a subclass; the generic
      // return is cast on assignment, so a view of another type throws ClassCastException here
      // rather than being reported as missing.
      AppCompatTextView tvAuctionProductTitle = rootView.findViewById(R.id.tv_auction_product_title);
      if (tvAuctionProductTitle == null) {
        missingId = "tvAuctionProductTitle";
        break missingId;
      }

      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        missingId = "tvDelete";
        break missingId;
      }

      YitIconTextView tvSelectAll = rootView.findViewById(R.id.tv_select_all);
      if (tvSelectAll == null) {
        missingId = "tvSelectAll";
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; casting the root to FrameLayout
      // throws ClassCastException if the layout's top view is of another type.
      return new YitMineLayoutFootprinterAuctionItemBinding((FrameLayout) rootView,
          barrierImgState, clContent, countdownAuction, ivDeal, ivSuiteProductDoubleItemThumb,
          llAuctionProductAction, llStateCountdown, rlDeleteLayout, rlImgContent,
          tvAuctionProductAction, tvAuctionProductCount, tvAuctionProductPrice,
          tvAuctionProductPriceGuess, tvAuctionProductPriceTag, tvAuctionProductState,
          tvAuctionProductStateTime, tvAuctionProductTitle, tvDelete, tvSelectAll);
    }
    // Reached only through a break, and missingId is set on every path that arrives here, giving
    // messages such as "Missing required view with ID: ivDeal".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same FrameLayout instance that was passed to bind, typed as FrameLayout through a
   * covariant override.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
