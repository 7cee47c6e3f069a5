/*
 * Binds the auction product list item layout, whose root must be a ConstraintLayout. bind looks up
 * eight views by id in a fixed order and builds the binding only when all of them are found. It
 * exposes the cover, tag, count, price, price prefix and title as public fields. The field names
 * are shorter than the ids: price, for example, comes from tv_auction_product_price.
 */
package com.dorsavex.modules.category.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.category.R;
import com.milania.common.widgets.RectangleTextView;

public final class YitCategoryAuctionProductListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView productCover;

  @NonNull
  public final RectangleTextView productTag;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView pricePrefix;

  @NonNull
  public final AppCompatTextView title;

  private YitCategoryAuctionProductListItemBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView productCover, @NonNull RectangleTextView productTag,
      @NonNull TextView productCount, @NonNull AppCompatTextView productLabel,
      @NonNull AppCompatTextView price, @NonNull AppCompatTextView pricePrefix,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout itemRoot) {
    this.root = root;
    this.productCover = productCover;
    this.productTag = productTag;
    this.productCount = productCount;
    this.price = price;
    this.pricePrefix = pricePrefix;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YitCategoryAuctionProductListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // Each step stores the camelCase name of the view about to be looked up, so breaking out of
    // this labelled block leaves the first missing view's name in missingId. When several views
    // are missing, only the earliest in this order is reported.
    missingId: {
      missingId = "ivAuctionProductCover";
      AppCompatImageView productCover = rootView.findViewById(R.id.iv_auction_product_cover);
      if (productCover == null) {
        break missingId;
      }

      missingId = "rtvAuctionProductTag";
      RectangleTextView productTag = rootView.findViewById(R.id.rtv_auction_product_tag);
      if (productTag == null) {
        break missingId;
      }

      missingId = "tvAuctionProductCount";
      TextView productCount = rootView.findViewById(R.id.tv_auction_product_count);
      if (productCount == null) {
        break missingId;
      }

      missingId = "tvAuctionProductLabel";
      AppCompatTextView productLabel = rootView.findViewById(R.id.tv_auction_product_label);
      if (productLabel == null) {
        break missingId;
      }

      missingId = "tvAuctionProductPrice";
      AppCompatTextView price = rootView.findViewById(R.id.tv_auction_product_price);
      if (price == null) {
        break missingId;
      }

      missingId = "tvAuctionProductPricePrefix";
      AppCompatTextView pricePrefix = rootView.findViewById(R.id.tv_auction_product_price_prefix);
      if (pricePrefix == null) {
        break missingId;
      }

      // The title field comes from tv_auction_product_title and is reported as
      // tvAuctionProductTitle.
      missingId = "tvAuctionProductTitle";
      AppCompatTextView title = rootView.findViewById(R.id.tv_auction_product_title);
      if (title == null) {
        break missingId;
      }

      missingId = "yitCategoryProductItemRoot";
      ConstraintLayout itemRoot = rootView.findViewById(R.id.yit_category_product_item_root);
      if (itemRoot == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. rootView itself is cast to ConstraintLayout,
      // so a root of another type throws ClassCastException.
      return new YitCategoryAuctionProductListItemBinding((ConstraintLayout) rootView, productCover,
          productTag, productCount, productLabel, price, pricePrefix, title, itemRoot);
    }
    // Reached only through a break: a layout without the price prefix fails with "Missing required
    // view with ID: tvAuctionProductPricePrefix".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
