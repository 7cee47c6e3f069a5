/*
 * Holds a CardView root, and getRoot narrows its return type so callers get the card without
 * casting.
 */
package com.dorsavex.modules.cms.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class YitCmsV3WgtNoveltyItemBinding implements ViewBinding {
  @NonNull
  private CardView root;

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }
}
