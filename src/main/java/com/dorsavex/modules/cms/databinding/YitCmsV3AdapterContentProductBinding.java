/*
 * Exposes a BannerView root through ViewBinding; getRoot returns the field typed as BannerView,
 * and the class binds no child views.
 */
package com.dorsavex.modules.cms.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.looper.BannerView;

public final class YitCmsV3AdapterContentProductBinding implements ViewBinding {
  @NonNull
  private BannerView rootView;

  @Override
  @NonNull
  public BannerView getRoot() {
    return rootView;
  }
}
