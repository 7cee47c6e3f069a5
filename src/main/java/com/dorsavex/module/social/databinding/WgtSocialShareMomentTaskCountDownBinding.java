/*
 * Exposes a LinearLayout as this binding's root, so callers of getRoot get that type without
 * casting.
 */
package com.dorsavex.module.social.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WgtSocialShareMomentTaskCountDownBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
