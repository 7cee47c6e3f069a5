/*
 * Exposes a LoadImageView root through ViewBinding; getRoot returns that field typed as
 * LoadImageView, so its image methods are reachable without casting.
 */
package com.dorsavex.modules.cms.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.LoadImageView;

public final class YitCmsV3AdapterImageMultipleItemBinding implements ViewBinding {
  @NonNull
  private LoadImageView rootView;

  @Override
  @NonNull
  public LoadImageView getRoot() {
    return rootView;
  }
}
