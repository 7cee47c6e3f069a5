/*
 * Turns an inflated card layout into a typed holder of its CardView root and five child views.
 * inflate creates the views and passes them to bind. bind looks up each child by ID, checks that
 * it is present, and then calls the private constructor. The fields are final, so a binding never
 * changes after it is created.
 */
package com.dorsavex.modules.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.search.R;
import com.milania.common.widgets.RoundImageView;

public final class YitSearchItemArtProductArtisianBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final TextView followText;

  @NonNull
  public final RoundImageView headImage;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final TextView recommendLabel;

  @NonNull
  public final TextView recommendTitle;

  private YitSearchItemArtProductArtisianBinding(@NonNull CardView root,
      @NonNull TextView followText, @NonNull RoundImageView headImage, @NonNull ImageView tagImage,
      @NonNull TextView recommendLabel, @NonNull TextView recommendTitle) {
    this.root = root;
    this.followText = followText;
    this.headImage = headImage;
    this.tagImage = tagImage;
    this.recommendLabel = recommendLabel;
    this.recommendTitle = recommendTitle;
  }

  @NonNull
  public static YitSearchItemArtProductArtisianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so bind always
    // receives the layout's own root. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.yit_search_item_art_product_artisian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * rootView must be a CardView, since it is cast before construction. Children are checked in
   * declaration order, and the first missing one ends the search. For example, if followText is
   * found but headImage is not, the exception message ends with ivSearchResultArtProductHead.
   */
  @NonNull
  public static YitSearchItemArtProductArtisianBinding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      TextView followText = (TextView) rootView.findViewById(R.id.iv_search_result_art_product_artisan_follow);
      if (followText == null) {
        missingName = "ivSearchResultArtProductArtisanFollow";
        break missingId;
      }

      RoundImageView headImage = (RoundImageView) rootView.findViewById(R.id.iv_search_result_art_product_head);
      if (headImage == null) {
        missingName = "ivSearchResultArtProductHead";
        break missingId;
      }

      ImageView tagImage = (ImageView) rootView.findViewById(R.id.iv_search_result_tag);
      if (tagImage == null) {
        missingName = "ivSearchResultTag";
        break missingId;
      }

      TextView recommendLabel = (TextView) rootView.findViewById(R.id.tv_shop_follow_item_recommendation_label);
      if (recommendLabel == null) {
        missingName = "tvShopFollowItemRecommendationLabel";
        break missingId;
      }

      TextView recommendTitle = (TextView) rootView.findViewById(R.id.tv_shop_follow_item_recommendation_title);
      if (recommendTitle == null) {
        missingName = "tvShopFollowItemRecommendationTitle";
        break missingId;
      }

      return new YitSearchItemArtProductArtisianBinding((CardView) rootView, followText, headImage,
          tagImage, recommendLabel, recommendTitle);
    }
    // Reached only through a break, so missingName is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
