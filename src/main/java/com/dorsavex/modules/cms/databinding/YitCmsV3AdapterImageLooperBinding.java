/*
 * Holds a BannerView root for the ViewBinding interface; getRoot returns it with its BannerView
 * type, and no other views are referenced.
 */
package com.dorsavex.modules.cms.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.looper.BannerView;

public final class YitCmsV3AdapterImageLooperBinding implements ViewBinding {
  @NonNull
  private BannerView rootView;

  @Override
  @NonNull
  public BannerView getRoot() {
    return rootView;
  }
}
