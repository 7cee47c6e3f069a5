/*
 * View binding whose root is held as a plain View; getRoot returns that stored field without
 * narrowing its type for callers.
 */
package com.dorsavex.modules.productinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitProductLayoutMultiItemViewBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

}
