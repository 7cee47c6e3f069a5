/*
 * Holds a TextView root and returns it from getRoot, so callers can set text on it directly.
 */
package com.dorsavex.modules.search.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 推荐搜索
 */
public final class ViewRecommendTitleBinding implements ViewBinding {
  @NonNull
  private TextView root;

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

}
