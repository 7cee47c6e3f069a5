/*
 * Binding that keeps a RelativeLayout as its root view and returns it, typed as RelativeLayout,
 * from getRoot.
 */
package com.dorsavex.modules.category.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitCategoryTitlebarBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
