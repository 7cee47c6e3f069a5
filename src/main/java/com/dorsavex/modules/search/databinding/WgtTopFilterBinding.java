/*
 * Holds a FrameLayout root as its sole state and returns it from getRoot, typed as FrameLayout.
 */
package com.dorsavex.modules.search.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 搜索页顶部筛选器
 */
public final class WgtTopFilterBinding implements ViewBinding {
  @NonNull
  private FrameLayout root;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
