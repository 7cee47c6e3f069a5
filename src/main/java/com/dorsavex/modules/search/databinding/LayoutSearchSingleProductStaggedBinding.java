/*
 * Holds one LinearLayout root and returns it from getRoot; no child views are exposed beyond that
 * root.
 */
package com.dorsavex.modules.search.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 瀑布流单个商品
 */
public final class LayoutSearchSingleProductStaggedBinding implements ViewBinding {
  @NonNull
  private LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
