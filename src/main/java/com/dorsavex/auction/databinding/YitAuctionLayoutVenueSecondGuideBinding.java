/*
 * Exposes the layout root as a plain View through getRoot. No fields, inflate or bind method are
 * defined here.
 */
package com.dorsavex.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitAuctionLayoutVenueSecondGuideBinding implements ViewBinding {
  @NonNull
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
