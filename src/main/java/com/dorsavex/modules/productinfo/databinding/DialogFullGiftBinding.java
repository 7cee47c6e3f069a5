/*
 * Holds a RelativeLayout as the dialog's root and returns it from getRoot, exposing no child views
 * to callers.
 */
package com.dorsavex.modules.productinfo.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogFullGiftBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
