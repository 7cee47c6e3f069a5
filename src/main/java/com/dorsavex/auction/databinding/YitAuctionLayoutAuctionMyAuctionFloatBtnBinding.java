/*
 * Exposes a plain View through the ViewBinding getRoot contract, returning the rootView field as
 * it is held.
 */
package com.dorsavex.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitAuctionLayoutAuctionMyAuctionFloatBtnBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
