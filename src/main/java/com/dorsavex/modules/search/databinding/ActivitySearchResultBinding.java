/*
 * View binding whose getRoot returns the CoordinatorLayout held in rootView, typed so callers need
 * no cast from View.
 */
package com.dorsavex.modules.search.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private CoordinatorLayout rootView;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
