/*
 * View binding whose root is a ScaleSelectableRoundImageView from the shared widgets package;
 * getRoot returns the stored root with that type, so callers can use its methods without a cast.
 */
package com.dorsavex.modules.productinfo.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.ScaleSelectableRoundImageView;

public final class YitProductBrandThemeBinding implements ViewBinding {
  @NonNull
  private ScaleSelectableRoundImageView rootView;

  @NonNull
  @Override
  public ScaleSelectableRoundImageView getRoot() {
    return rootView;
  }

}
