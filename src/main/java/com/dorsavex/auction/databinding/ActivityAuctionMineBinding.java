/*
 * Exposes a layout's root LinearLayout through the ViewBinding interface by returning the stored
 * rootView field from getRoot.
 */
package com.dorsavex.auction.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAuctionMineBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
