/*
 * Minimal view binding. The sole method, getRoot, returns the stored rootView field typed as a
 * LinearLayout, as ViewBinding requires.
 */
package com.milania.common.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WgtCoinToastBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
