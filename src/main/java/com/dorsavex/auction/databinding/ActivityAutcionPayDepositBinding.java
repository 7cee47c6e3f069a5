/*
 * Exposes a layout's root RelativeLayout through the ViewBinding interface by returning the stored
 * rootView field from getRoot.
 */
package com.dorsavex.auction.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAutcionPayDepositBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
