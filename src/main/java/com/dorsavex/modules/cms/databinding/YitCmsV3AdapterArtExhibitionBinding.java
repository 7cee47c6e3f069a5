/*
 * Exposes a BannerView as the root of a view binding, and getRoot() returns that stored top-level
 * view.
 */
package com.dorsavex.modules.cms.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.looper.BannerView;

public final class YitCmsV3AdapterArtExhibitionBinding implements ViewBinding {
  @NonNull
  private BannerView root;

  @Override
  @NonNull
  public BannerView getRoot() {
    return root;
  }
}
