/*
 * Exposes a layout's ConstraintLayout root through ViewBinding; getRoot returns the rootView field
 * with that narrower type, so callers need no cast.
 */
package com.milania.common.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class YitBaseLayoutSearchAuctionProductStagedBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
