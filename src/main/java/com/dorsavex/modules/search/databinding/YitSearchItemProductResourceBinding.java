/*
 * Binds the product-resource search item layout. inflate builds the view tree without attaching
 * it, optionally adds it to the parent, then hands the root to bind. bind looks up thirteen views
 * by ID in a fixed order and builds the binding only when all are found; otherwise it throws,
 * naming the first absent one. The binding keeps the root CardView plus ten of those views as
 * public fields for callers to fill in, and getRoot returns that same root every time.
 */
package com.dorsavex.modules.search.databinding;

import com.dorsavex.modules.search.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.search.widgets.SerarchShopProductView;
import com.milania.common.widgets.RoundImageView;
import com.milania.common.widgets.ScaleSelectableRoundImageView;

/**
 * Instances are made only through bind, since the constructor is private and inflate delegates to
 * bind, so every field holds a view that was found under the root.
 */
public final class YitSearchItemProductResourceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundImageView thumb;

  @NonNull
  public final ScaleSelectableRoundImageView storeResource;

  @NonNull
  public final LinearLayout recommendationProduct;

  @NonNull
  public final SerarchShopProductView productView1;

  @NonNull
  public final SerarchShopProductView productView2;

  @NonNull
  public final SerarchShopProductView productView3;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView searchItemLabel;

  /**
   * The parameter order must match the argument list in bind. Several neighbours share a type
   * (three product views, five text views), so a swap would still compile but would bind the wrong
   * views.
   */
  private YitSearchItemProductResourceBinding(@NonNull CardView rootView,
      @NonNull RoundImageView thumb, @NonNull ScaleSelectableRoundImageView storeResource,
      @NonNull LinearLayout name, @NonNull LinearLayout recommendationProduct,
      @NonNull SerarchShopProductView productView1, @NonNull SerarchShopProductView productView2,
      @NonNull SerarchShopProductView productView3, @NonNull RelativeLayout recommendationHeader,
      @NonNull TextView attention, @NonNull TextView label, @NonNull TextView score,
      @NonNull TextView title, @NonNull TextView searchItemLabel) {
    this.rootView = rootView;
    this.thumb = thumb;
    this.storeResource = storeResource;
    this.recommendationProduct = recommendationProduct;
    this.productView1 = productView1;
    this.productView2 = productView2;
    this.productView3 = productView3;
    this.label = label;
    this.score = score;
    this.title = title;
    this.searchItemLabel = searchItemLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static YitSearchItemProductResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout root rather than
    // the parent, while parent still supplies the layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.yit_search_item_product_resource, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitSearchItemProductResourceBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "ivShopFollowItemRecommendationThumb";
      // A null lookup means the layout under rootView lacks that ID. The break skips every later
      // lookup, so only the first absent view is reported.
      RoundImageView thumb = rootView.findViewById(R.id.iv_shop_follow_item_recommendation_thumb);
      if (thumb == null) {
        break missingId;
      }

      missingId = "ivStoreResource";
      ScaleSelectableRoundImageView storeResource = rootView.findViewById(R.id.ivStoreResource);
      if (storeResource == null) {
        break missingId;
      }

      missingId = "llSearchShopResultItemName";
      LinearLayout name = rootView.findViewById(R.id.ll_search_shop_result_item_name);
      if (name == null) {
        break missingId;
      }

      missingId = "llShopFollowItemRecommendationProduct";
      LinearLayout recommendationProduct = rootView.findViewById(R.id.ll_shop_follow_item_recommendation_product);
      if (recommendationProduct == null) {
        break missingId;
      }

      missingId = "pvShopFollowItemRecommendationProduct1";
      SerarchShopProductView productView1 = rootView.findViewById(R.id.pv_shop_follow_item_recommendation_product1);
      if (productView1 == null) {
        break missingId;
      }

      missingId = "pvShopFollowItemRecommendationProduct2";
      SerarchShopProductView productView2 = rootView.findViewById(R.id.pv_shop_follow_item_recommendation_product2);
      if (productView2 == null) {
        break missingId;
      }

      missingId = "pvShopFollowItemRecommendationProduct3";
      SerarchShopProductView productView3 = rootView.findViewById(R.id.pv_shop_follow_item_recommendation_product3);
      if (productView3 == null) {
        break missingId;
      }

      missingId = "rlRecommendationHeader";
      RelativeLayout recommendationHeader = rootView.findViewById(R.id.rl_recommendation_header);
      if (recommendationHeader == null) {
        break missingId;
      }

      missingId = "tvShopFollowItemRecommendationAttention";
      TextView attention = rootView.findViewById(R.id.tv_shop_follow_item_recommendation_attention);
      if (attention == null) {
        break missingId;
      }

      missingId = "tvShopFollowItemRecommendationLabel";
      TextView label = rootView.findViewById(R.id.tv_shop_follow_item_recommendation_label);
      if (label == null) {
        break missingId;
      }

      missingId = "tvShopFollowItemRecommendationScore";
      TextView score = rootView.findViewById(R.id.tv_shop_follow_item_recommendation_score);
      if (score == null) {
        break missingId;
      }

      missingId = "tvShopFollowItemRecommendationTitle";
      TextView title = rootView.findViewById(R.id.tv_shop_follow_item_recommendation_title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvShopSearchItemLabel";
      TextView searchItemLabel = rootView.findViewById(R.id.tv_shop_search_item_label);
      if (searchItemLabel == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a CardView. Any other root type fails here with a
      // ClassCastException, even though all lookups succeeded.
      return new YitSearchItemProductResourceBinding((CardView) rootView, thumb, storeResource,
          name, recommendationProduct, productView1, productView2, productView3,
          recommendationHeader, attention, label, score, title, searchItemLabel);
    }
    // This is reached only through a break, so missingId holds the name set just before the failed
    // lookup. For example, if the thumb is found but the store resource is not, the message ends
    // in ivStoreResource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
