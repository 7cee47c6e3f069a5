/*
 * Implements ViewBinding with a root stored as View, so getRoot gives callers only the base View
 * type.
 */
package com.dorsavex.modules.cms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitCmsV3WgtArtRecommendArtistBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
