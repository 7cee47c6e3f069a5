/*
 * Binds the landscape artwork product layout. bind looks up thirteen views by id, including a
 * Barrier, a FlexboxLayout, a CardView and several text views, and returns a binding only when
 * every one of them is present. The binding exposes the root and the title. The root is stored as
 * a plain View with no cast, so a root of any type is accepted.
 */
package com.dorsavex.modules.category.databinding;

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
import com.dorsavex.modules.category.R;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.ScaleSelectableRoundImageView;

public final class YitCategoryLayoutArtProductLandscapeViewBinding implements ViewBinding {
  @NonNull
  private final View root;

  /**
   * Backed by tv_art_lot_pro_title, and reported as tvArtLotProTitle when missing.
   */
  @NonNull
  public final TextView title;

  /**
   * The parameters follow the lookup order in bind, with title eleventh, between the second
   * description view and the limit text.
   */
  private YitCategoryLayoutArtProductLandscapeViewBinding(@NonNull View root,
      @NonNull Barrier barrierBidSoldoutBtn, @NonNull FlexboxLayout flArtLotPro,
      @NonNull FrameLayout flArtProductLimitLabel, @NonNull CardView flProductImg,
      @NonNull ScaleSelectableRoundImageView ivArtLotProImg,
      @NonNull ImageView ivArtProductLimitLabel, @NonNull LinearLayout llArtProductLimit,
      @NonNull RectangleTextView tvArtBidBtn, @NonNull TextView tvArtLotProDesc,
      @NonNull TextView tvArtLotProDesc2, @NonNull TextView title,
      @NonNull TextView tvArtProductLimit, @NonNull AppCompatTextView tvArtworkProductStatus) {
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * rootView must contain every id below somewhere in its tree, since findViewById searches the
   * view and all its descendants.
   */
  @NonNull
  public static YitCategoryLayoutArtProductLandscapeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // missingId holds the name of the view being sought, and a failed lookup breaks out of the
    // block with that name still set. The checks run in a fixed order, so the first missing view
    // in that order is the one reported.
    missingId: {
      // The barrier is checked first, so a layout missing it along with others reports
      // barrierBidSoldoutBtn.
      missingId = "barrierBidSoldoutBtn";
      Barrier barrierBidSoldoutBtn = rootView.findViewById(R.id.barrier_bid_soldout_btn);
      if (barrierBidSoldoutBtn == null) {
        break missingId;
      }

      missingId = "flArtLotPro";
      FlexboxLayout flArtLotPro = rootView.findViewById(R.id.fl_art_lot_pro);
      if (flArtLotPro == null) {
        break missingId;
      }

      missingId = "flArtProductLimitLabel";
      FrameLayout flArtProductLimitLabel = rootView.findViewById(R.id.fl_art_product_limit_label);
      if (flArtProductLimitLabel == null) {
        break missingId;
      }

      missingId = "flProductImg";
      CardView flProductImg = rootView.findViewById(R.id.fl_product_img);
      if (flProductImg == null) {
        break missingId;
      }

      missingId = "ivArtLotProImg";
      ScaleSelectableRoundImageView ivArtLotProImg = rootView.findViewById(R.id.iv_art_lot_pro_img);
      if (ivArtLotProImg == null) {
        break missingId;
      }

      missingId = "ivArtProductLimitLabel";
      ImageView ivArtProductLimitLabel = rootView.findViewById(R.id.iv_art_product_limit_label);
      if (ivArtProductLimitLabel == null) {
        break missingId;
      }

      missingId = "llArtProductLimit";
      LinearLayout llArtProductLimit = rootView.findViewById(R.id.ll_art_product_limit);
      if (llArtProductLimit == null) {
        break missingId;
      }

      missingId = "tvArtBidBtn";
      RectangleTextView tvArtBidBtn = rootView.findViewById(R.id.tv_art_bid_btn);
      if (tvArtBidBtn == null) {
        break missingId;
      }

      missingId = "tvArtLotProDesc";
      TextView tvArtLotProDesc = rootView.findViewById(R.id.tv_art_lot_pro_desc);
      if (tvArtLotProDesc == null) {
        break missingId;
      }

      missingId = "tvArtLotProDesc2";
      TextView tvArtLotProDesc2 = rootView.findViewById(R.id.tv_art_lot_pro_desc2);
      if (tvArtLotProDesc2 == null) {
        break missingId;
      }

      missingId = "tvArtLotProTitle";
      TextView title = rootView.findViewById(R.id.tv_art_lot_pro_title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvArtProductLimit";
      TextView tvArtProductLimit = rootView.findViewById(R.id.tv_art_product_limit);
      if (tvArtProductLimit == null) {
        break missingId;
      }

      missingId = "tvArtworkProductStatus";
      AppCompatTextView tvArtworkProductStatus = rootView.findViewById(R.id.tv_artwork_product_status);
      if (tvArtworkProductStatus == null) {
        break missingId;
      }

      // All thirteen views were found, and rootView is passed on unchanged as the root.
      return new YitCategoryLayoutArtProductLandscapeViewBinding(rootView, barrierBidSoldoutBtn,
          flArtLotPro, flArtProductLimitLabel, flProductImg, ivArtLotProImg, ivArtProductLimitLabel,
          llArtProductLimit, tvArtBidBtn, tvArtLotProDesc, tvArtLotProDesc2, title,
          tvArtProductLimit, tvArtworkProductStatus);
    }
    // Reached only through a break: a missing card view, for example, gives "Missing required view
    // with ID: flProductImg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
