/*
 * View binding whose root is the module's TrendView; getRoot returns the stored root with that
 * type, so callers can call its methods without a cast.
 */
package com.dorsavex.modules.productinfo.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.productinfo.widget.TrendView;

public final class WgtTrendBinding implements ViewBinding {
  @NonNull
  private TrendView rootView;

  @NonNull
  @Override
  public TrendView getRoot() {
    return rootView;
  }

}
