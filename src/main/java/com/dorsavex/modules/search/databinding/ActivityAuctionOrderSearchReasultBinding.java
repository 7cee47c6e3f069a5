/*
 * View binding whose getRoot returns the FrameLayout held in its rootView field, with no other
 * views or logic.
 */
package com.dorsavex.modules.search.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAuctionOrderSearchReasultBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
