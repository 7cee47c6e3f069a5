/*
 * View binding whose getRoot returns its RatioRelativeLayout root field, typed so callers need no
 * cast from View.
 */
package com.dorsavex.modules.search.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.RatioRelativeLayout;

public final class IncludeSkuThumbBinding implements ViewBinding {
  @NonNull
  private RatioRelativeLayout rootView;

  @Override
  @NonNull
  public RatioRelativeLayout getRoot() {
    return rootView;
  }
}
