/*
 * Implements ViewBinding for a layout whose root is a FrameLayout, and getRoot returns it typed as
 * FrameLayout.
 */
package com.dorsavex.modules.cms.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitCmsV3FragmentHomeArtBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
