/*
 * Wraps a LinearLayout root and exposes only that view through getRoot, typed as LinearLayout
 * instead of View.
 */
package com.dorsavex.modules.search.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 竖线单商品
 */
public final class LayoutSearchSingleProductVerticalBinding implements ViewBinding {
  @NonNull
  private LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

}
