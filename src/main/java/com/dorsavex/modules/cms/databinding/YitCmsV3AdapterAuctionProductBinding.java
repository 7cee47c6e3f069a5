/*
 * Exposes a CMSAuctionProductView root through ViewBinding; getRoot returns that custom view typed
 * as it is, so callers can use its methods without casting.
 */
package com.dorsavex.modules.cms.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.v3.widget.CMSAuctionProductView;

public final class YitCmsV3AdapterAuctionProductBinding implements ViewBinding {
  @NonNull
  private CMSAuctionProductView rootView;

  @Override
  @NonNull
  public CMSAuctionProductView getRoot() {
    return rootView;
  }
}
