/*
 * Implements ViewBinding with a single field: getRoot returns the YitSpaceClassicsHeader stored in
 * rootView, so the root is typed as that widget, not a plain layout.
 */
package com.dorsavex.module.social.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.smartrefresh.YitSpaceClassicsHeader;

public final class ActivitySocialArtArticleRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private YitSpaceClassicsHeader rootView;

  @Override
  @NonNull
  public YitSpaceClassicsHeader getRoot() {
    return rootView;
  }
}
