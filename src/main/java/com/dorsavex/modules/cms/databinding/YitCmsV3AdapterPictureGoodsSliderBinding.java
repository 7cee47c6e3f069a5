/*
 * Implements ViewBinding over a HorizontalScrollView root; getRoot returns it with that
 * scroll-view type, so scrolling methods can be called directly.
 */
package com.dorsavex.modules.cms.databinding;

import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitCmsV3AdapterPictureGoodsSliderBinding implements ViewBinding {
  @NonNull
  private HorizontalScrollView rootView;

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }
}
