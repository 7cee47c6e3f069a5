/*
 * Implements ViewBinding for a layout with a RelativeLayout root, exposing that root and no child
 * views.
 */
package com.dorsavex.modules.category.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutCategoryLoadingBgBinding implements ViewBinding {
  @NonNull
  private RelativeLayout root;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
