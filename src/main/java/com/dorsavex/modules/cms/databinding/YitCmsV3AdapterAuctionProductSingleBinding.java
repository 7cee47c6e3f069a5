/*
 * Holds a CMSAuctionProductSingleView root for ViewBinding; getRoot returns it with its own type,
 * so callers can reach that widget's API without casting.
 */
package com.dorsavex.modules.cms.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.v3.widget.CMSAuctionProductSingleView;

public final class YitCmsV3AdapterAuctionProductSingleBinding implements ViewBinding {
  @NonNull
  private CMSAuctionProductSingleView rootView;

  @Override
  @NonNull
  public CMSAuctionProductSingleView getRoot() {
    return rootView;
  }
}
