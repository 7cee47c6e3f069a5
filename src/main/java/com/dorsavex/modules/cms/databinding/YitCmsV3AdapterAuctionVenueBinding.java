/*
 * Implements ViewBinding with a CMSAuctionVenueTabView root; getRoot returns the field typed as
 * that widget, so callers skip the cast from View.
 */
package com.dorsavex.modules.cms.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.v3.widget.CMSAuctionVenueTabView;

public final class YitCmsV3AdapterAuctionVenueBinding implements ViewBinding {
  @NonNull
  private CMSAuctionVenueTabView rootView;

  @Override
  @NonNull
  public CMSAuctionVenueTabView getRoot() {
    return rootView;
  }
}
