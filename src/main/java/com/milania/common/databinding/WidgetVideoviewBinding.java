/*
 * Exposes a layout's RelativeLayout root through ViewBinding; getRoot returns the rootView field
 * with that narrower type, so callers need no cast.
 */
package com.milania.common.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WidgetVideoviewBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
