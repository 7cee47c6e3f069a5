/*
 * Holds a FrameLayout root; getRoot returns it so callers get the concrete container type without
 * a cast.
 */
package com.dorsavex.modules.search.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopTopFilterBinding implements ViewBinding {
  @NonNull
  private FrameLayout root;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

}
