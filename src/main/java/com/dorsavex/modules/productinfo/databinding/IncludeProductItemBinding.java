/*
 * Holds a LinearLayout root and returns it from getRoot to satisfy ViewBinding, exposing no child
 * views to callers.
 */
package com.dorsavex.modules.productinfo.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeProductItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
