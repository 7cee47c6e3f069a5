/*
 * Minimal view binding. getRoot returns the rootView field typed as the project's
 * RatioRelativeLayout widget, which is the only member ViewBinding requires.
 */
package com.milania.common.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.RatioRelativeLayout;

public final class WgtCmsVideoInListViewBinding implements ViewBinding {
  @NonNull
  private RatioRelativeLayout rootView;

  @Override
  @NonNull
  public RatioRelativeLayout getRoot() {
    return rootView;
  }
}
