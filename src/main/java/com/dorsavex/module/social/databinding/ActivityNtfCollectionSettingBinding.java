/*
 * Implements ViewBinding with a single field: getRoot returns the LinearLayout stored in rootView
 * as this layout's top-level view.
 */
package com.dorsavex.module.social.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityNtfCollectionSettingBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
