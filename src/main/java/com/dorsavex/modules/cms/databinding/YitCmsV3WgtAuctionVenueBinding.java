/*
 * Implements ViewBinding with a RelativeLayout root, which getRoot returns as a RelativeLayout so
 * callers need no cast.
 */
package com.dorsavex.modules.cms.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitCmsV3WgtAuctionVenueBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
