/*
 * Minimal view binding. Its getRoot method returns the stored rootView field typed as a
 * RelativeLayout, per the ViewBinding interface.
 */
package com.milania.common.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WgtCouponPopupBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
