/*
 * Binds an already inflated entrance row whose root is a ConstraintLayout. It offers no inflate
 * method, so callers inflate the layout themselves and pass its root to bind. bind checks four
 * views in order and throws a NullPointerException naming the first one that is missing.
 */
package com.dorsavex.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionItemDetailSimilarAuctionEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YitIconTextView itvArrow;

  @NonNull
  public final AppCompatTextView tvDetailSimilarProductTitle;

  /**
   * Private, so every instance comes from bind after all four lookups succeed.
   */
  private YitAuctionItemDetailSimilarAuctionEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull YitIconTextView itvArrow, @NonNull AppCompatImageView ivBgArrow,
      @NonNull AppCompatTextView tvDetailSimilarProductTitle,
      @NonNull View viewArrowClickRegion) {
    this.rootView = rootView;
    this.itvArrow = itvArrow;
    this.tvDetailSimilarProductTitle = tvDetailSimilarProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionItemDetailSimilarAuctionEntranceBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // A break from this labeled block skips the return and lands on the throw, where missingId
    // holds the failing view's name.
    missingId: {
      missingId = "itvArrow";
      // findViewById searches the whole subtree under rootView, and the cast fails with
      // ClassCastException on a mismatched view type.
      YitIconTextView itvArrow = (YitIconTextView) rootView.findViewById(R.id.itv_arrow);
      if (itvArrow == null) {
        break missingId;
      }

      missingId = "ivBgArrow";
      AppCompatImageView ivBgArrow = (AppCompatImageView) rootView.findViewById(R.id.iv_bg_arrow);
      if (ivBgArrow == null) {
        break missingId;
      }

      missingId = "tvDetailSimilarProductTitle";
      AppCompatTextView tvDetailSimilarProductTitle =
          (AppCompatTextView) rootView.findViewById(R.id.tv_detail_similar_product_title);
      if (tvDetailSimilarProductTitle == null) {
        break missingId;
      }

      missingId = "viewArrowClickRegion";
      // This lookup has no cast, so any view type carrying this id passes.
      View viewArrowClickRegion = rootView.findViewById(R.id.view_arrow_click_region);
      if (viewArrowClickRegion == null) {
        break missingId;
      }

      // Casting the root last means a non-ConstraintLayout root throws ClassCastException even
      // after every child lookup succeeded.
      return new YitAuctionItemDetailSimilarAuctionEntranceBinding((ConstraintLayout) rootView,
          itvArrow, ivBgArrow, tvDetailSimilarProductTitle, viewArrowClickRegion);
    }
    // For example, if iv_bg_arrow is absent, only itvArrow has been found and the message ends
    // with "ivBgArrow".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
