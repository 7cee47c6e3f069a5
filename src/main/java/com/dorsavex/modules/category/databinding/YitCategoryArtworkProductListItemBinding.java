/*
 * Binds the artwork list item layout, whose root is itself an ArtProductLandScapeView. bind
 * requires a view with the item-root id, either the root or a descendant, and exposes it as
 * productItemRoot.
 */
package com.dorsavex.modules.category.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.category.R;
import com.milania.common.modules.artwork.ArtProductLandScapeView;

public final class YitCategoryArtworkProductListItemBinding implements ViewBinding {
  @NonNull
  private final ArtProductLandScapeView root;

  @NonNull
  public final ArtProductLandScapeView productItemRoot;

  private YitCategoryArtworkProductListItemBinding(@NonNull ArtProductLandScapeView root,
      @NonNull ArtProductLandScapeView productItemRoot) {
    this.root = root;
    this.productItemRoot = productItemRoot;
  }

  @Override
  @NonNull
  public ArtProductLandScapeView getRoot() {
    return root;
  }

  @NonNull
  public static YitCategoryArtworkProductListItemBinding bind(@NonNull View rootView) {
    ArtProductLandScapeView productItemRoot = rootView.findViewById(R.id.yit_category_product_item_root);
    if (productItemRoot == null) {
      // The message names yitCategoryProductItemRoot, the id name of the missing view.
      throw new NullPointerException("Missing required view with ID: ".concat("yitCategoryProductItemRoot"));
    }

    // rootView is cast, so a root of any other type throws ClassCastException.
    return new YitCategoryArtworkProductListItemBinding((ArtProductLandScapeView) rootView,
         productItemRoot);
  }
}
