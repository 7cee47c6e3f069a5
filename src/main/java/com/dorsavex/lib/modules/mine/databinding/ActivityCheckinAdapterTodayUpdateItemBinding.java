/*
 * Exposes a CardView root through getRoot, the one method ViewBinding requires; it keeps no
 * references to child views.
 */
package com.dorsavex.lib.modules.mine.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for a layout.
 */
public final class ActivityCheckinAdapterTodayUpdateItemBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
