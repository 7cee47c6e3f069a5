/*
 * Provides getRoot for a RelativeLayout root, narrowing ViewBinding's return type; the class holds
 * no references to child views.
 */
package com.dorsavex.auction.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitAuctionItemDetailsBidRecordItemItemBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
