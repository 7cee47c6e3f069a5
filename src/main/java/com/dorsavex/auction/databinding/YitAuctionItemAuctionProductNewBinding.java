/*
 * Binds the views of the auction product row, whose root must be a LinearLayout, to typed fields.
 * The static bind looks up twenty-three required views in a fixed order and throws, naming the
 * first absent one, before any object is built; on success it casts the root and calls the private
 * constructor. Nine of those views are exposed as public fields besides the root; the others must
 * exist for bind to succeed but cannot be reached through the binding.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.dorsavex.auction.widget.AuctionNotificationView;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.SquareRoundedImageView;

/**
 * A view without a field below has to be looked up from getRoot by the caller.
 */
public final class YitAuctionItemAuctionProductNewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the narrower type; bind supplies it through a
   * cast.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConstraintLayout clRightContent;

  /**
   * ConstraintLayout Group: setting its visibility applies to every view it references at once.
   */
  @NonNull
  public final Group groupBidBtn;

  @NonNull
  public final LinearLayout llBgTopSku;

  @NonNull
  public final AppCompatTextView tvAucProductState;

  @NonNull
  public final TextView tvEvaluatePrice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTopSku;

  @NonNull
  public final View viewAuctionProductTopDivider;

  @NonNull
  public final View viewTopDivider;

  /**
   * Private, so instances exist only after bind has found each of the twenty-three views non-null;
   * only the arguments with a matching field are assigned.
   */
  private YitAuctionItemAuctionProductNewBinding(@NonNull LinearLayout root,
      @NonNull AuctionNotificationView anvSubscribeReminder,
      @NonNull ConstraintLayout clAuctionProductContent, @NonNull ConstraintLayout clRightContent,
      @NonNull ConstraintLayout flAuctionProductContainer, @NonNull Group groupBidBtn,
      @NonNull ImageView ivCover, @NonNull SquareRoundedImageView ivProduct,
      @NonNull LinearLayout llBgTopSku, @NonNull Space spaceBidBtnTop,
      @NonNull AppCompatTextView tvAucProductState, @NonNull RectangleTextView tvAuctionBidBtn,
      @NonNull TextView tvDelay, @NonNull TextView tvEvaluatePrice, @NonNull AppCompatTextView tvPrice,
      @NonNull TextView tvPriceTip, @NonNull TextView tvPriceUnit, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTopSku, @NonNull View viewAucProductInfoBlank,
      @NonNull View viewAuctionProductBottomDivider, @NonNull View viewAuctionProductTopDivider,
      @NonNull View viewTopDivider) {
    this.root = root;
    this.clRightContent = clRightContent;
    this.groupBidBtn = groupBidBtn;
    this.llBgTopSku = llBgTopSku;
    this.tvAucProductState = tvAucProductState;
    this.tvEvaluatePrice = tvEvaluatePrice;
    this.tvSubTitle = tvSubTitle;
    this.tvTopSku = tvTopSku;
    this.viewAuctionProductTopDivider = viewAuctionProductTopDivider;
    this.viewTopDivider = viewTopDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the cast root, letting callers use LinearLayout methods without another cast.
    return root;
  }

  /**
   * Lookups run over rootView's subtree in the order written, and the first null stops the search.
   * Example: with both tv_delay and tv_title absent, the exception names tvDelay, since it is
   * checked earlier.
   */
  @NonNull
  public static YitAuctionItemAuctionProductNewBinding bind(@NonNull View rootView) {
    // The labeled block is left with the name of the first missing view.
    String missingId;
    missingId: {
      // The generic findViewById casts on assignment, so a view with this ID that is not an
      // AuctionNotificationView throws ClassCastException rather than the missing-view exception.
      AuctionNotificationView anvSubscribeReminder = rootView.findViewById(R.id.anv_subscribe_reminder);
      if (anvSubscribeReminder == null) {
        missingId = "anvSubscribeReminder";
        break missingId;
      }

      ConstraintLayout clAuctionProductContent = rootView.findViewById(R.id.cl_auction_product_content);
      if (clAuctionProductContent == null) {
        missingId = "clAuctionProductContent";
        break missingId;
      }

      ConstraintLayout clRightContent = rootView.findViewById(R.id.cl_right_content);
      if (clRightContent == null) {
        missingId = "clRightContent";
        break missingId;
      }

      ConstraintLayout flAuctionProductContainer = rootView.findViewById(R.id.fl_auction_product_container);
      if (flAuctionProductContainer == null) {
        missingId = "flAuctionProductContainer";
        break missingId;
      }

      Group groupBidBtn = rootView.findViewById(R.id.group_bid_btn);
      if (groupBidBtn == null) {
        missingId = "groupBidBtn";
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

      LinearLayout llBgTopSku = rootView.findViewById(R.id.ll_bg_top_sku);
      if (llBgTopSku == null) {
        missingId = "llBgTopSku";
        break missingId;
      }

      // A Space is required too; removing it from the layout makes bind throw even though no field
      // holds it.
      Space spaceBidBtnTop = rootView.findViewById(R.id.space_bid_btn_top);
      if (spaceBidBtnTop == null) {
        missingId = "spaceBidBtnTop";
        break missingId;
      }

      AppCompatTextView tvAucProductState = rootView.findViewById(R.id.tv_auc_product_state);
      if (tvAucProductState == null) {
        missingId = "tvAucProductState";
        break missingId;
      }

      RectangleTextView tvAuctionBidBtn = rootView.findViewById(R.id.tv_auction_bid_btn);
      if (tvAuctionBidBtn == null) {
        missingId = "tvAuctionBidBtn";
        break missingId;
      }

      TextView tvDelay = rootView.findViewById(R.id.tv_delay);
      if (tvDelay == null) {
        missingId = "tvDelay";
        break missingId;
      }

      TextView tvEvaluatePrice = rootView.findViewById(R.id.tv_evaluate_price);
      if (tvEvaluatePrice == null) {
        missingId = "tvEvaluatePrice";
        break missingId;
      }

      // Declared as AppCompatTextView, so the view at tv_price must be that class or a subclass
      // for the assignment to succeed.
      AppCompatTextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        missingId = "tvPrice";
        break missingId;
      }

      TextView tvPriceTip = rootView.findViewById(R.id.tv_price_tip);
      if (tvPriceTip == null) {
        missingId = "tvPriceTip";
        break missingId;
      }

      TextView tvPriceUnit = rootView.findViewById(R.id.tv_price_unit);
      if (tvPriceUnit == null) {
        missingId = "tvPriceUnit";
        break missingId;
      }

      TextView tvSubTitle = rootView.findViewById(R.id.tv_sub_title);
      if (tvSubTitle == null) {
        missingId = "tvSubTitle";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      TextView tvTopSku = rootView.findViewById(R.id.tv_top_sku);
      if (tvTopSku == null) {
        missingId = "tvTopSku";
        break missingId;
      }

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

      // Last lookup: reaching the statement after this check means all twenty-three views were
      // found.
      View viewTopDivider = rootView.findViewById(R.id.view_top_divider);
      if (viewTopDivider == null) {
        missingId = "viewTopDivider";
        break missingId;
      }

      // The root cast happens after all lookups, so a root that is not a LinearLayout but contains
      // every view fails here with ClassCastException, not with the missing-view exception.
      return new YitAuctionItemAuctionProductNewBinding((LinearLayout) rootView,
          anvSubscribeReminder, clAuctionProductContent, clRightContent, flAuctionProductContainer,
          groupBidBtn, ivCover, ivProduct, llBgTopSku, spaceBidBtnTop, tvAucProductState,
          tvAuctionBidBtn, tvDelay, tvEvaluatePrice, tvPrice, tvPriceTip, tvPriceUnit, tvSubTitle,
          tvTitle, tvTopSku, viewAucProductInfoBlank, viewAuctionProductBottomDivider,
          viewAuctionProductTopDivider, viewTopDivider);
    }
    // Reached only by a break, so missingId holds the name of the first absent view in lookup
    // order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
