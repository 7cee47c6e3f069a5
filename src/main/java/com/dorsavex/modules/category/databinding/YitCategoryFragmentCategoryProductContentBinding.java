/*
 * Implements ViewBinding for a layout with a FrameLayout root, exposing that root and no child
 * views.
 */
package com.dorsavex.modules.category.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitCategoryFragmentCategoryProductContentBinding implements ViewBinding {
  @NonNull
  private FrameLayout root;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
