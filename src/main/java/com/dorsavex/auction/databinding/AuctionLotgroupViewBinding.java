/*
 * View binding exposing only a LinearLayout root through getRoot, with no child view fields or
 * factory methods.
 */
package com.dorsavex.auction.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AuctionLotgroupViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
