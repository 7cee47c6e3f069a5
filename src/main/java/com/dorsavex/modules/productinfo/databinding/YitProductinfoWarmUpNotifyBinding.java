/*
 * Holds a LinearLayout root for a view binding and returns it from getRoot, its only declared
 * method.
 */
package com.dorsavex.modules.productinfo.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitProductinfoWarmUpNotifyBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
