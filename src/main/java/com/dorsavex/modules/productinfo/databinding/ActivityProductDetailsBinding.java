/*
 * Holds a FrameLayout root and returns it from getRoot to satisfy ViewBinding, exposing no child
 * views to callers.
 */
package com.dorsavex.modules.productinfo.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityProductDetailsBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
