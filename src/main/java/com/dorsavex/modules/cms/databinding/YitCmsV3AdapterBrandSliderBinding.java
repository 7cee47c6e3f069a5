/*
 * Wraps a BannerView root in the ViewBinding interface; getRoot returns that field with its
 * BannerView type, and nothing else is bound.
 */
package com.dorsavex.modules.cms.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.looper.BannerView;

public final class YitCmsV3AdapterBrandSliderBinding implements ViewBinding {
  @NonNull
  private BannerView rootView;

  @Override
  @NonNull
  public BannerView getRoot() {
    return rootView;
  }
}
