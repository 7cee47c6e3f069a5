/*
 * Wraps a price row rooted in a LinearLayout. inflate builds the row from its layout without
 * attaching it, adds it to parent only on request, and calls bind. bind looks up four views in
 * order and throws a NullPointerException naming the first absent one before constructing the
 * immutable binding.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;

public final class YitAuctionItemDetailsProductPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEvaluatePrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvPricePrefix;

  private YitAuctionItemDetailsProductPriceBinding(@NonNull LinearLayout rootView,
      @NonNull View priceMarginPlaceholderView, @NonNull TextView tvEvaluatePrice,
      @NonNull AppCompatTextView tvPrice, @NonNull TextView tvPricePrefix) {
    this.rootView = rootView;
    this.tvEvaluatePrice = tvEvaluatePrice;
    this.tvPrice = tvPrice;
    this.tvPricePrefix = tvPricePrefix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionItemDetailsProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only shapes the LayoutParams; whether the row is added depends on
    // attachToParent below.
    View root = inflater.inflate(R.layout.yit_auction_item_details_product_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated row, so getRoot returns that LinearLayout rather than parent.
    return bind(root);
  }

  @NonNull
  public static YitAuctionItemDetailsProductPriceBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Each failed lookup breaks to the throw after this block; the return is reached only when all
    // four views are present.
    missingId: {
      missingId = "priceMarginPlaceholderView";
      // This lookup has no cast, so any view type with this id is accepted.
      View priceMarginPlaceholderView = rootView.findViewById(R.id.price_margin_placeholder_view);
      if (priceMarginPlaceholderView == null) {
        break missingId;
      }

      missingId = "tvEvaluatePrice";
      TextView tvEvaluatePrice = (TextView) rootView.findViewById(R.id.tv_evaluate_price);
      if (tvEvaluatePrice == null) {
        break missingId;
      }

      missingId = "tvPrice";
      // The cast requires an AppCompatTextView or a subclass; another type throws
      // ClassCastException.
      AppCompatTextView tvPrice = (AppCompatTextView) rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvPricePrefix";
      TextView tvPricePrefix = (TextView) rootView.findViewById(R.id.tv_price_prefix);
      if (tvPricePrefix == null) {
        break missingId;
      }

      // The root is cast after all children are found, so a root that is not a LinearLayout throws
      // ClassCastException at this point.
      return new YitAuctionItemDetailsProductPriceBinding((LinearLayout) rootView,
          priceMarginPlaceholderView, tvEvaluatePrice, tvPrice, tvPricePrefix);
    }
    // For example, if tv_price is missing, the lookups stop after tvEvaluatePrice and the message
    // ends with "tvPrice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
