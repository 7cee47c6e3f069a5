/*
 * ViewBinding whose root is a CardView, returned by getRoot with its CardView type so callers need
 * no cast.
 */
package com.dorsavex.lib.modules.mine.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class YitShopFollowItemCollectionBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
