/*
 * Binds the yit_auction_venue_layout_empty_spu layout: inflate creates it and passes the root to
 * bind. bind finds tvEmpty, a TextView, and tvResetBtn, a RectangleTextView, by ID and stores them
 * with the LinearLayout root.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleTextView;

public final class YitAuctionVenueLayoutEmptySpuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RectangleTextView tvResetBtn;

  private YitAuctionVenueLayoutEmptySpuBinding(@NonNull LinearLayout root,
      @NonNull TextView tvEmpty, @NonNull RectangleTextView tvResetBtn) {
    this.root = root;
    this.tvEmpty = tvEmpty;
    this.tvResetBtn = tvResetBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static YitAuctionVenueLayoutEmptySpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout root, not parent, so bind receives
    // the view that holds tv_empty and tv_reset_btn.
    View root = inflater.inflate(R.layout.yit_auction_venue_layout_empty_spu, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, which requires parent to be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitAuctionVenueLayoutEmptySpuBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // tv_empty is checked before tv_reset_btn, so if both are absent the exception names tvEmpty.
    missingId: {
      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        missingId = "tvEmpty";
        break missingId;
      }

      id = R.id.tv_reset_btn;
      // The result is cast to RectangleTextView at assignment, so a plain TextView with this ID
      // throws ClassCastException here.
      RectangleTextView tvResetBtn = rootView.findViewById(id);
      if (tvResetBtn == null) {
        missingId = "tvResetBtn";
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new YitAuctionVenueLayoutEmptySpuBinding((LinearLayout) rootView, tvEmpty, tvResetBtn);
    }
    // Only a break reaches this line, so missingId is always set, giving for example "Missing
    // required view with ID: tvResetBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
