/*
 * Exposes the layout root as an AppCompatTextView through getRoot, as ViewBinding requires. The
 * class offers no inflate or bind method.
 */
package com.dorsavex.auction.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class YitAuctionLayoutSubscribeReminderGuideBinding implements ViewBinding {
  @NonNull
  private AppCompatTextView root;

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return root;
  }
}
