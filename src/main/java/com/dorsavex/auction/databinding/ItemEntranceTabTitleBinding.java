/*
 * Exposes the root LinearLayout of the entrance tab title item through the ViewBinding interface,
 * with getRoot returning the stored root field.
 */
package com.dorsavex.auction.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemEntranceTabTitleBinding implements ViewBinding {
  @NonNull
  private LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

}
