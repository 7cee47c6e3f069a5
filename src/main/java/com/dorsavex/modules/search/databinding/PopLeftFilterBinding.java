/*
 * Stores a FrameLayout root as its only field and returns it from getRoot as a FrameLayout.
 */
package com.dorsavex.modules.search.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 左侧筛选器
 */
public final class PopLeftFilterBinding implements ViewBinding {
  @NonNull
  private FrameLayout root;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
