/*
 * Exposes a layout's LinearLayout root through ViewBinding; getRoot returns the rootView field
 * with that narrower type, so callers need no cast.
 */
package com.milania.common.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitBaseMenuHintPopWindowLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
