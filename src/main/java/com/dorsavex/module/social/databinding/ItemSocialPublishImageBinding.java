/*
 * Implements ViewBinding with one field: getRoot returns the CardView held in rootView as this
 * layout's top-level view.
 */
package com.dorsavex.module.social.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemSocialPublishImageBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
