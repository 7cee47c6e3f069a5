/*
 * View binding for a layout with a LinearLayout root; getRoot returns the stored root already
 * typed as LinearLayout, so no cast is needed.
 */
package com.dorsavex.modules.productinfo.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WgtSingtrialItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
