/*
 * Exposes a FrameLayout as this binding's root, so callers of getRoot get that type without any
 * cast.
 */
package com.dorsavex.module.social.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitSocialItemNftProgrammeBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
