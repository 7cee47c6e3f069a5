/*
 * Holds a HorizontalScrollView root for the ViewBinding interface; getRoot hands back that field
 * with its concrete scroll-view type.
 */
package com.dorsavex.modules.cms.databinding;

import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitCmsV3AdapterArtArtistBinding implements ViewBinding {
  @NonNull
  private HorizontalScrollView rootView;

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }
}
