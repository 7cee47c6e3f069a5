/*
 * Exposes a CardView as this binding's root, so callers of getRoot get that type without casting.
 */
package com.dorsavex.module.social.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class WgtSocialLongArticleRecommendCardBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

}
