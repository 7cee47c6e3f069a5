/*
 * ViewBinding whose root is a RelativeLayout; the covariant getRoot lets callers use
 * RelativeLayout methods on it without casting.
 */
package com.dorsavex.lib.modules.mine.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WgtBtnALayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
