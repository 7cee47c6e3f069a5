/*
 * Implements ViewBinding with a single field: getRoot returns the RelativeLayout stored in
 * rootView as this layout's top-level view.
 */
package com.dorsavex.module.social.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySocialNftProjectDetailBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
