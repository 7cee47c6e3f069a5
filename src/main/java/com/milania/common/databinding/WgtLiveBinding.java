/*
 * Minimal view binding. getRoot hands back the stored rootView field as a plain View, per
 * ViewBinding.
 */
package com.milania.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WgtLiveBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
