/*
 * Exposes the root TextView of the auction notification view through the ViewBinding interface,
 * with getRoot returning the stored root field.
 */
package com.dorsavex.auction.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewAuctionNotificationBinding implements ViewBinding {
  @NonNull
  private TextView root;

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

}
