/*
 * Implements ViewBinding with one field: getRoot returns the FrameLayout held in rootView as this
 * layout's top-level view.
 */
package com.dorsavex.module.social.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySocialArtSceneBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
