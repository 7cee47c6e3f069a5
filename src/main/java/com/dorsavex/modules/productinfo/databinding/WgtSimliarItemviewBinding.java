/*
 * View binding for a layout rooted in a LinearLayout; getRoot returns the stored root with that
 * type, so callers can use LinearLayout methods directly.
 */
package com.dorsavex.modules.productinfo.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WgtSimliarItemviewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
