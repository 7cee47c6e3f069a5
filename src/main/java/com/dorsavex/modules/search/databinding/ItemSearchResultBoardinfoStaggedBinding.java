/*
 * Wraps one RatioRelativeLayout root and exposes it through getRoot, so callers receive the
 * concrete widget type without casting.
 */
package com.dorsavex.modules.search.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.RatioRelativeLayout;

public final class ItemSearchResultBoardinfoStaggedBinding implements ViewBinding {
  @NonNull
  private RatioRelativeLayout root;

  @Override
  @NonNull
  public RatioRelativeLayout getRoot() {
    return root;
  }
}
