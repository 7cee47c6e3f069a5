/*
 * Binds the views of a portrait art product layout and can also inflate it. inflate adds the
 * layout to a required parent and then calls bind on that parent. bind looks up eleven required
 * views by resource ID in a fixed order, stops at the first one missing and throws a
 * NullPointerException naming it. When every lookup succeeds, each found view becomes a final
 * public field next to the root. Callers that inflate the layout some other way can pass its root
 * straight to bind.
 */
package com.milania.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.milania.common.R;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.SquareRoundedImageView;

public final class YitBaseLayoutArtProductPortraitViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FlexboxLayout flArtPrice;

  @NonNull
  public final FrameLayout flArtProductLimitLabel;

  @NonNull
  public final ImageView ivArtProductLimitLabel;

  @NonNull
  public final LinearLayout llArtProductLimit;

  @NonNull
  public final RectangleTextView rtvArtworkProductTag;

  @NonNull
  public final SquareRoundedImageView srivArtThumbnail;

  @NonNull
  public final TextView tvArtProductLimit;

  @NonNull
  public final AppCompatTextView tvArtworkProductSubtitle1;

  @NonNull
  public final AppCompatTextView tvArtworkProductSubtitle2;

  @NonNull
  public final AppCompatTextView tvArtworkProductTitle;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private YitBaseLayoutArtProductPortraitViewBinding(@NonNull View rootView,
      @NonNull FlexboxLayout flArtPrice, @NonNull FrameLayout flArtProductLimitLabel,
      @NonNull ImageView ivArtProductLimitLabel, @NonNull LinearLayout llArtProductLimit,
      @NonNull RectangleTextView rtvArtworkProductTag,
      @NonNull SquareRoundedImageView srivArtThumbnail, @NonNull TextView tvArtProductLimit,
      @NonNull AppCompatTextView tvArtworkProductSubtitle1,
      @NonNull AppCompatTextView tvArtworkProductSubtitle2,
      @NonNull AppCompatTextView tvArtworkProductTitle, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.flArtPrice = flArtPrice;
    this.flArtProductLimitLabel = flArtProductLimitLabel;
    this.ivArtProductLimitLabel = ivArtProductLimitLabel;
    this.llArtProductLimit = llArtProductLimit;
    this.rtvArtworkProductTag = rtvArtworkProductTag;
    this.srivArtThumbnail = srivArtThumbnail;
    this.tvArtProductLimit = tvArtProductLimit;
    this.tvArtworkProductSubtitle1 = tvArtworkProductSubtitle1;
    this.tvArtworkProductSubtitle2 = tvArtworkProductSubtitle2;
    this.tvArtworkProductTitle = tvArtworkProductTitle;
    this.tvStatus = tvStatus;
  }

  /**
   * After inflate this is the parent passed in, because inflate binds the parent itself.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Two steps: inflate the layout into parent, then bind against parent. Calling it again on the
   * same parent adds a second copy of the views, and bind then gets whichever match findViewById
   * reaches first.
   */
  @NonNull
  public static YitBaseLayoutArtProductPortraitViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked by hand as well as annotated, so a null parent fails at once with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to a non-null parent and
    // returns that parent, so the return value is not needed here.
    inflater.inflate(R.layout.yit_base_layout_art_product_portrait_view, parent);
    // Binds against parent rather than a new child, so getRoot on the result returns parent.
    return bind(parent);
  }

  /**
   * Searches rootView and its descendants with findViewById. A view with the right ID but an
   * unrelated class fails with a ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static YitBaseLayoutArtProductPortraitViewBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, for the error message below.
    int id;
    String missingId;
    // Any break skips the constructor call and falls through to the throw, with missingId set by
    // the step that failed.
    missingId: {
      id = R.id.fl_art_price;
      missingId = "flArtPrice";
      FlexboxLayout flArtPrice = rootView.findViewById(id);
      if (flArtPrice == null) {
        break missingId;
      }

      id = R.id.fl_art_product_limit_label;
      missingId = "flArtProductLimitLabel";
      FrameLayout flArtProductLimitLabel = rootView.findViewById(id);
      if (flArtProductLimitLabel == null) {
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

      id = R.id.rtv_artwork_product_tag;
      missingId = "rtvArtworkProductTag";
      RectangleTextView rtvArtworkProductTag = rootView.findViewById(id);
      if (rtvArtworkProductTag == null) {
        break missingId;
      }

      id = R.id.sriv_art_thumbnail;
      missingId = "srivArtThumbnail";
      SquareRoundedImageView srivArtThumbnail = rootView.findViewById(id);
      if (srivArtThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_art_product_limit;
      missingId = "tvArtProductLimit";
      TextView tvArtProductLimit = rootView.findViewById(id);
      if (tvArtProductLimit == null) {
        break missingId;
      }

      id = R.id.tv_artwork_product_subtitle1;
      missingId = "tvArtworkProductSubtitle1";
      AppCompatTextView tvArtworkProductSubtitle1 = rootView.findViewById(id);
      if (tvArtworkProductSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_artwork_product_subtitle2;
      missingId = "tvArtworkProductSubtitle2";
      AppCompatTextView tvArtworkProductSubtitle2 = rootView.findViewById(id);
      if (tvArtworkProductSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_artwork_product_title;
      missingId = "tvArtworkProductTitle";
      AppCompatTextView tvArtworkProductTitle = rootView.findViewById(id);
      if (tvArtworkProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      missingId = "tvStatus";
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new YitBaseLayoutArtProductPortraitViewBinding(rootView, flArtPrice,
          flArtProductLimitLabel, ivArtProductLimitLabel, llArtProductLimit, rtvArtworkProductTag,
          srivArtThumbnail, tvArtProductLimit, tvArtworkProductSubtitle1, tvArtworkProductSubtitle2,
          tvArtworkProductTitle, tvStatus);
    }
    // Example: if R.id.sriv_art_thumbnail is absent, the five earlier lookups pass, missingId is
    // "srivArtThumbnail", and the message reads "Missing required view with ID: srivArtThumbnail".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
