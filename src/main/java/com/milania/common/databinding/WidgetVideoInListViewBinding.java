/*
 * Exposes a layout whose root is the project's RatioRelativeLayout through ViewBinding; getRoot
 * returns the rootView field with that type, so callers need no cast.
 */
package com.milania.common.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.RatioRelativeLayout;

public final class WidgetVideoInListViewBinding implements ViewBinding {
  @NonNull
  private RatioRelativeLayout rootView;

  @Override
  @NonNull
  public RatioRelativeLayout getRoot() {
    return rootView;
  }
}
