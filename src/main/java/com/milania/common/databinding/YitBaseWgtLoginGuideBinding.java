/*
 * Exposes a layout's root View through ViewBinding; getRoot returns whatever the rootView field
 * currently holds.
 */
package com.milania.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitBaseWgtLoginGuideBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
