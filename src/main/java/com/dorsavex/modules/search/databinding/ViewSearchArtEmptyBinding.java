/*
 * Holds a SearchResultSocialEmptyView root; getRoot returns it typed as that widget, letting
 * callers reach its methods without a cast.
 */
package com.dorsavex.modules.search.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.search.widgets.SearchResultSocialEmptyView;

public final class ViewSearchArtEmptyBinding implements ViewBinding {
  @NonNull
  private SearchResultSocialEmptyView root;

  @Override
  @NonNull
  public SearchResultSocialEmptyView getRoot() {
    return root;
  }

}
