/*
 * Binds the auction search art-product layout, a LinearLayout root containing one
 * ArtProductLandScapeView found by the aplsv ID. inflate builds the tree unattached, optionally
 * adds it to parent, and returns whatever bind yields for that root.
 */
package com.dorsavex.modules.search.databinding;

import com.dorsavex.modules.search.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milania.common.modules.artwork.ArtProductLandScapeView;

public final class YitSearchLayoutAuctionSearchArtProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArtProductLandScapeView artProductView;

  private YitSearchLayoutAuctionSearchArtProductBinding(@NonNull LinearLayout rootView,
      @NonNull ArtProductLandScapeView artProductView) {
    this.rootView = rootView;
    this.artProductView = artProductView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitSearchLayoutAuctionSearchArtProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yit_search_layout_auction_search_art_product, parent, false);
    // attachToParent true with a null parent fails at addView, since parent is used here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitSearchLayoutAuctionSearchArtProductBinding bind(@NonNull View rootView) {
    ArtProductLandScapeView artProductView = rootView.findViewById(R.id.aplsv);
    // A null result means the root lacks the aplsv view, and binding stops with a
    // NullPointerException naming it.
    if (artProductView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("aplsv"));
    }
    // Requires a LinearLayout root; any other root type throws on this cast.
    return new YitSearchLayoutAuctionSearchArtProductBinding((LinearLayout) rootView,
        artProductView);
  }
}
