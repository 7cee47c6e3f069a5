/*
 * Exposes a ScaleImageView as the root through getRoot, the only member ViewBinding needs; the
 * class holds no other views.
 */
package com.dorsavex.lib.modules.mine.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.ScaleImageView;

/**
 * A view binding class for a layout.
 */
public final class ActivityCheckinAdapterVipBinding implements ViewBinding {
  @NonNull
  private ScaleImageView rootView;

  @Override
  @NonNull
  public ScaleImageView getRoot() {
    return rootView;
  }
}
