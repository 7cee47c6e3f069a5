/*
 * Implements ViewBinding with a single field: getRoot returns the HandyGridView stored in rootView
 * as this layout's top-level view.
 */
package com.dorsavex.module.social.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huxq17.handygridview.HandyGridView;

public final class ActivitySocialSheetImageBinding implements ViewBinding {
  @NonNull
  private HandyGridView rootView;

  @Override
  @NonNull
  public HandyGridView getRoot() {
    return rootView;
  }
}
