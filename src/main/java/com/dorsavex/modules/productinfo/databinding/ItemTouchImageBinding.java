/*
 * Holds a FrameLayout as the item's root and returns it from getRoot, exposing no child views.
 */
package com.dorsavex.modules.productinfo.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTouchImageBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
