/*
 * Binds the art-partner share layout, made of a share RectangleTextView and a commission TextView.
 * inflate adds the layout into a required parent and binds against that parent, so the binding's
 * root is the caller's view. bind finds the two views in order and throws naming the first one
 * absent.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleTextView;

public final class YitAuctionLayoutDetailArtPartnerShareBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RectangleTextView rtvShare;

  @NonNull
  public final TextView tvCommision;

  private YitAuctionLayoutDetailArtPartnerShareBinding(@NonNull View rootView,
      @NonNull RectangleTextView rtvShare, @NonNull TextView tvCommision) {
    this.rootView = rootView;
    this.rtvShare = rtvShare;
    this.tvCommision = tvCommision;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionLayoutDetailArtPartnerShareBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views land inside parent, so calling inflate twice on the same parent adds a second copy
    // of them.
    inflater.inflate(R.layout.yit_auction_layout_detail_art_partner_share, parent);
    return bind(parent);
  }

  @NonNull
  public static YitAuctionLayoutDetailArtPartnerShareBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing view is reported by name.
    int id;
    String missingId;
    // With rtvShare present but tvCommision absent, the block breaks on the second check and the
    // exception message ends with "tvCommision".
    missingId: {
      id = R.id.rtv_share;
      missingId = "rtvShare";
      RectangleTextView rtvShare = rootView.findViewById(id);
      if (rtvShare == null) {
        break missingId;
      }

      id = R.id.tv_commision;
      missingId = "tvCommision";
      TextView tvCommision = rootView.findViewById(id);
      if (tvCommision == null) {
        break missingId;
      }

      return new YitAuctionLayoutDetailArtPartnerShareBinding(rootView, rtvShare, tvCommision);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
