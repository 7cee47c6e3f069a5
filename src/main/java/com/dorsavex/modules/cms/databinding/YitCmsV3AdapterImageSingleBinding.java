/*
 * Wraps a ScaleImageView root as a ViewBinding, and getRoot returns it with its own type; no child
 * views are bound.
 */
package com.dorsavex.modules.cms.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.ScaleImageView;

public final class YitCmsV3AdapterImageSingleBinding implements ViewBinding {
  @NonNull
  private ScaleImageView rootView;

  @Override
  @NonNull
  public ScaleImageView getRoot() {
    return rootView;
  }
}
