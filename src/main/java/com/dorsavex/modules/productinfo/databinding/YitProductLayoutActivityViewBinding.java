/*
 * View binding for a layout rooted in a ConstraintLayout; getRoot returns the stored root with
 * that type, so callers can use ConstraintLayout methods without a cast.
 */
package com.dorsavex.modules.productinfo.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class YitProductLayoutActivityViewBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
