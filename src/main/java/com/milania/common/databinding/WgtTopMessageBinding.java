/*
 * Exposes a layout's FrameLayout root through ViewBinding; getRoot returns the rootView field with
 * that narrower type, so callers need no cast.
 */
package com.milania.common.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WgtTopMessageBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
