/*
 * Exposes a layout whose root is the project's RectangleLayout through ViewBinding; getRoot
 * returns the rootView field with that type, so callers need no cast.
 */
package com.milania.common.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.RectangleLayout;

public final class YitBaseLayoutSearchArtworkProductVerticalBinding implements ViewBinding {
  @NonNull
  private RectangleLayout rootView;

  @Override
  @NonNull
  public RectangleLayout getRoot() {
    return rootView;
  }
}
