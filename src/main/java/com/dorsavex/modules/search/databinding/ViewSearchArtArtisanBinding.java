/*
 * Wraps a ProductSearchArtArtisanView root and returns it from getRoot with that concrete type, so
 * its own methods need no cast.
 */
package com.dorsavex.modules.search.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.search.widgets.ProductSearchArtArtisanView;

public final class ViewSearchArtArtisanBinding implements ViewBinding {
  @NonNull
  private ProductSearchArtArtisanView root;

  @Override
  @NonNull
  public ProductSearchArtArtisanView getRoot() {
    return root;
  }

}
