/*
 * View binding for a layout with a RelativeLayout root; getRoot returns the stored root typed as
 * RelativeLayout for direct use by callers.
 */
package com.dorsavex.modules.productinfo.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WgtTwoMealBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

}
