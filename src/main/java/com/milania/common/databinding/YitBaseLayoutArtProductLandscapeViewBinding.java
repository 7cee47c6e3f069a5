/*
 * Binds the views of an art product layout. The static bind walks a given view tree, looks up
 * thirteen required views by resource ID, and builds an instance that holds ten of them plus the
 * root as final public fields. The lookups run in a fixed order and stop at the first one that is
 * not found, which ends in a NullPointerException naming that view. The barrier, the card view and
 * the bid button text view must exist for binding to succeed, yet no field keeps a reference to
 * them.
 */
package com.milania.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.milania.common.R;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.ScaleSelectableRoundImageView;

public final class YitBaseLayoutArtProductLandscapeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FlexboxLayout flArtLotPro;

  @NonNull
  public final FrameLayout flArtProductLimitLabel;

  @NonNull
  public final ScaleSelectableRoundImageView ivArtLotProImg;

  @NonNull
  public final ImageView ivArtProductLimitLabel;

  @NonNull
  public final LinearLayout llArtProductLimit;

  @NonNull
  public final TextView tvArtLotProDesc;

  @NonNull
  public final TextView tvArtLotProDesc2;

  @NonNull
  public final TextView tvArtLotProTitle;

  @NonNull
  public final TextView tvArtProductLimit;

  @NonNull
  public final AppCompatTextView tvArtworkProductStatus;

  /**
   * Private, so bind is the only way to get an instance, and every field is set from a lookup that
   * already returned non-null. barrierBidSoldoutBtn, flProductImg and tvArtBidBtn are accepted as
   * parameters but not stored.
   */
  private YitBaseLayoutArtProductLandscapeViewBinding(@NonNull View rootView,
      @NonNull Barrier barrierBidSoldoutBtn, @NonNull FlexboxLayout flArtLotPro,
      @NonNull FrameLayout flArtProductLimitLabel, @NonNull CardView flProductImg,
      @NonNull ScaleSelectableRoundImageView ivArtLotProImg,
      @NonNull ImageView ivArtProductLimitLabel, @NonNull LinearLayout llArtProductLimit,
      @NonNull RectangleTextView tvArtBidBtn, @NonNull TextView tvArtLotProDesc,
      @NonNull TextView tvArtLotProDesc2, @NonNull TextView tvArtLotProTitle,
      @NonNull TextView tvArtProductLimit, @NonNull AppCompatTextView tvArtworkProductStatus) {
    this.rootView = rootView;
    this.flArtLotPro = flArtLotPro;
    this.flArtProductLimitLabel = flArtProductLimitLabel;
    this.ivArtLotProImg = ivArtLotProImg;
    this.ivArtProductLimitLabel = ivArtProductLimitLabel;
    this.llArtProductLimit = llArtProductLimit;
    this.tvArtLotProDesc = tvArtLotProDesc;
    this.tvArtLotProDesc2 = tvArtLotProDesc2;
    this.tvArtLotProTitle = tvArtLotProTitle;
    this.tvArtProductLimit = tvArtProductLimit;
    this.tvArtworkProductStatus = tvArtworkProductStatus;
  }

  /**
   * Returns the same View that was passed to bind, not a child found inside it.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Searches rootView and its descendants with findViewById, so rootView may be the layout's own
   * root or any ancestor that contains it. If a tree holds two views with the same ID, the first
   * one findViewById reaches is bound.
   */
  @NonNull
  public static YitBaseLayoutArtProductLandscapeViewBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, for the error message below.
    int id;
    String missingId;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // throw, so missingId always names the lookup that failed.
    missingId: {
      id = R.id.barrier_bid_soldout_btn;
      missingId = "barrierBidSoldoutBtn";
      // findViewById casts to the declared type. A view with this ID but an unrelated class fails
      // with a ClassCastException here, not with the missing-view message.
      Barrier barrierBidSoldoutBtn = rootView.findViewById(id);
      if (barrierBidSoldoutBtn == null) {
        break missingId;
      }

      id = R.id.fl_art_lot_pro;
      missingId = "flArtLotPro";
      FlexboxLayout flArtLotPro = rootView.findViewById(id);
      if (flArtLotPro == null) {
        break missingId;
      }

      id = R.id.fl_art_product_limit_label;
      missingId = "flArtProductLimitLabel";
      FrameLayout flArtProductLimitLabel = rootView.findViewById(id);
      if (flArtProductLimitLabel == null) {
        break missingId;
      }

      id = R.id.fl_product_img;
      missingId = "flProductImg";
      // Looked up only to confirm it exists; the result is passed to the constructor, which does
      // not keep it.
      CardView flProductImg = rootView.findViewById(id);
      if (flProductImg == null) {
        break missingId;
      }

      id = R.id.iv_art_lot_pro_img;
      missingId = "ivArtLotProImg";
      ScaleSelectableRoundImageView ivArtLotProImg = rootView.findViewById(id);
      if (ivArtLotProImg == null) {
        break missingId;
      }

      id = R.id.iv_art_product_limit_label;
      missingId = "ivArtProductLimitLabel";
      ImageView ivArtProductLimitLabel = rootView.findViewById(id);
      if (ivArtProductLimitLabel == null) {
        break missingId;
      }

      id = R.id.ll_art_product_limit;
      missingId = "llArtProductLimit";
      LinearLayout llArtProductLimit = rootView.findViewById(id);
      if (llArtProductLimit == null) {
        break missingId;
      }

      id = R.id.tv_art_bid_btn;
      missingId = "tvArtBidBtn";
      RectangleTextView tvArtBidBtn = rootView.findViewById(id);
      if (tvArtBidBtn == null) {
        break missingId;
      }

      id = R.id.tv_art_lot_pro_desc;
      missingId = "tvArtLotProDesc";
      TextView tvArtLotProDesc = rootView.findViewById(id);
      if (tvArtLotProDesc == null) {
        break missingId;
      }

      id = R.id.tv_art_lot_pro_desc2;
      missingId = "tvArtLotProDesc2";
      TextView tvArtLotProDesc2 = rootView.findViewById(id);
      if (tvArtLotProDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_art_lot_pro_title;
      missingId = "tvArtLotProTitle";
      TextView tvArtLotProTitle = rootView.findViewById(id);
      if (tvArtLotProTitle == null) {
        break missingId;
      }

      id = R.id.tv_art_product_limit;
      missingId = "tvArtProductLimit";
      TextView tvArtProductLimit = rootView.findViewById(id);
      if (tvArtProductLimit == null) {
        break missingId;
      }

      id = R.id.tv_artwork_product_status;
      missingId = "tvArtworkProductStatus";
      AppCompatTextView tvArtworkProductStatus = rootView.findViewById(id);
      if (tvArtworkProductStatus == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new YitBaseLayoutArtProductLandscapeViewBinding(rootView, barrierBidSoldoutBtn,
          flArtLotPro, flArtProductLimitLabel, flProductImg, ivArtLotProImg, ivArtProductLimitLabel,
          llArtProductLimit, tvArtBidBtn, tvArtLotProDesc, tvArtLotProDesc2, tvArtLotProTitle,
          tvArtProductLimit, tvArtworkProductStatus);
    }
    // Example: if R.id.fl_product_img is absent, the three earlier lookups pass, missingId is
    // "flProductImg", and the message reads "Missing required view with ID: flProductImg". Later
    // views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
