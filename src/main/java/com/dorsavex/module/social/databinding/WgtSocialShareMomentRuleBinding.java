/*
 * Exposes a RelativeLayout as this binding's root, so callers of getRoot get that type without
 * casting.
 */
package com.dorsavex.module.social.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WgtSocialShareMomentRuleBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
