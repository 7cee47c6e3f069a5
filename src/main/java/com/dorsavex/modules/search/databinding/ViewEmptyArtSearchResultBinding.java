/*
 * Holds a FrameLayout root as its only state and returns it from getRoot, typed as FrameLayout.
 */
package com.dorsavex.modules.search.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 艺术品搜索结果空数据使用
 */
public final class ViewEmptyArtSearchResultBinding implements ViewBinding {
  @NonNull
  private FrameLayout root;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

}
