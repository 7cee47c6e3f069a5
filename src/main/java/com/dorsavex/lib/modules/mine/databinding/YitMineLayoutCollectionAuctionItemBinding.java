/*
 * ViewBinding that only holds a FrameLayout root, returned as-is by getRoot with its FrameLayout
 * type.
 */
package com.dorsavex.lib.modules.mine.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitMineLayoutCollectionAuctionItemBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
