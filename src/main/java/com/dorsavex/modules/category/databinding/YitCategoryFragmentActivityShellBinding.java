/*
 * Implements ViewBinding for a layout with a LinearLayout root, exposing that root and no child
 * views.
 */
package com.dorsavex.modules.category.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitCategoryFragmentActivityShellBinding implements ViewBinding {
  @NonNull
  private LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
