/*
 * ViewBinding with a LinearLayout root; getRoot returns the rootView field, narrowed to
 * LinearLayout through a covariant return type.
 */
package com.dorsavex.lib.modules.mine.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WgtAssembleItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
