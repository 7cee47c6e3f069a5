/*
 * Exposes a CardView root through ViewBinding, and getRoot returns it typed as CardView so card
 * properties are reachable without casting.
 */
package com.dorsavex.modules.cms.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class YitCmsV3AdapterArtLifeBannerBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
