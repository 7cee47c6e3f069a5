/*
 * Binds the collection-play series-detail card layout, a ConstraintLayout holding a CardView,
 * delete, rank, shadow and scalable thumbnail images, and an energy text. inflate builds the tree
 * detached, adds it to the parent on request, and passes it to bind, which looks up each of the
 * six children by ID in order. The binding is returned only when all six are found; otherwise bind
 * throws, naming the first absent one.
 */
package com.dorsavex.module.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.module.social.R;
import com.milania.common.widgets.ScaleImageView;

public final class YitSocialLayoutNftCollectionPlaySeriesDetailCardBinding implements ViewBinding {
  /**
   * Assigned from a cast of the inflated root in bind, so its type has to match the layout's
   * top-level element.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final ScaleImageView thumbImage;

  @NonNull
  public final ImageView shadowImage;

  @NonNull
  public final TextView energyText;

  private YitSocialLayoutNftCollectionPlaySeriesDetailCardBinding(@NonNull ConstraintLayout root,
      @NonNull CardView cardView, @NonNull ImageView deleteButton, @NonNull ImageView rankImage,
      @NonNull ScaleImageView thumbImage, @NonNull ImageView shadowImage,
      @NonNull TextView energyText) {
    this.root = root;
    this.cardView = cardView;
    this.deleteButton = deleteButton;
    this.rankImage = rankImage;
    this.thumbImage = thumbImage;
    this.shadowImage = shadowImage;
    this.energyText = energyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YitSocialLayoutNftCollectionPlaySeriesDetailCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params while attach stays false; the
    // addView below attaches instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yit_social_layout_nft_collection_play_series_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitSocialLayoutNftCollectionPlaySeriesDetailCardBinding bind(
      @NonNull View rootView) {
    // Each step records the name of the view it looks up, reported if that view is missing.
    String missingId;
    // Any break leaves the block and reaches the throw below. For example, if
    // iv_nft_collection_play_card_rank is absent, the two earlier lookups succeed, missingId is
    // "ivNftCollectionPlayCardRank", and no binding is built.
    missingId: {
      missingId = "cvNftCollectionPlayCard";
      CardView cardView = rootView.findViewById(R.id.cv_nft_collection_play_card);
      if (cardView == null) {
        break missingId;
      }

      missingId = "ivNftCollectionPlayCardDelete";
      ImageView deleteButton = rootView.findViewById(R.id.iv_nft_collection_play_card_delete);
      if (deleteButton == null) {
        break missingId;
      }

      missingId = "ivNftCollectionPlayCardRank";
      ImageView rankImage = rootView.findViewById(R.id.iv_nft_collection_play_card_rank);
      if (rankImage == null) {
        break missingId;
      }

      missingId = "ivNftCollectionPlayCardThumb";
      // findViewById is generic, so its result is typed as ScaleImageView by this assignment; a
      // view of another type under this ID would throw ClassCastException here.
      ScaleImageView thumbImage = rootView.findViewById(R.id.iv_nft_collection_play_card_thumb);
      if (thumbImage == null) {
        break missingId;
      }

      missingId = "ivNftCollectionPlaySeriesDetailShadow";
      ImageView shadowImage = rootView.findViewById(R.id.iv_nft_collection_play_series_detail_shadow);
      if (shadowImage == null) {
        break missingId;
      }

      missingId = "tvNftCollectionPlayCardEnergy";
      TextView energyText = rootView.findViewById(R.id.tv_nft_collection_play_card_energy);
      if (energyText == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires the layout's top view to be that type.
      return new YitSocialLayoutNftCollectionPlaySeriesDetailCardBinding((ConstraintLayout) rootView,
          cardView, deleteButton, rankImage, thumbImage, shadowImage, energyText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
