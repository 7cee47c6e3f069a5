/*
 * Keeps a RelativeLayout root for a ViewBinding and returns that same view from getRoot, with
 * nothing else.
 */
package com.dorsavex.auction.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemAuctionRecordBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
