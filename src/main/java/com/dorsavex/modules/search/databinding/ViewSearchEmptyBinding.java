/*
 * Stores a SearchResultEmptyView root and returns it from getRoot with the concrete type, so call
 * sites skip casting.
 */
package com.dorsavex.modules.search.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.search.widgets.SearchResultEmptyView;

public final class ViewSearchEmptyBinding implements ViewBinding {
  @NonNull
  private SearchResultEmptyView root;

  @Override
  @NonNull
  public SearchResultEmptyView getRoot() {
    return root;
  }
}
