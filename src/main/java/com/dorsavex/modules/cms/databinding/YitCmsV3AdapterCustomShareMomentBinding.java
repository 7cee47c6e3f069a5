/*
 * Exposes a CMSAuctionProductView root through ViewBinding; getRoot returns that custom view with
 * its concrete type so its methods can be called directly.
 */
package com.dorsavex.modules.cms.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.v3.widget.CMSAuctionProductView;

public final class YitCmsV3AdapterCustomShareMomentBinding implements ViewBinding {
  @NonNull
  private CMSAuctionProductView rootView;

  @Override
  @NonNull
  public CMSAuctionProductView getRoot() {
    return rootView;
  }
}
