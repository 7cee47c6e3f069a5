/*
 * Keeps a LinearLayout root and returns it from getRoot; the binding exposes no child views beyond
 * this root.
 */
package com.dorsavex.modules.search.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 文章、内容筛选条件
 */
public final class ViewSearchResultContentFilterBinding implements ViewBinding {
  @NonNull
  private LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

}
