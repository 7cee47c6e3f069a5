/*
 * Binds the yit_auction_venue_layout_view_next_item layout, whose FrameLayout root must contain a
 * RectangleLayout with ID rl_view_next_venue. inflate creates the tree and bind checks that child
 * exists before building the binding.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleLayout;

public final class YitAuctionVenueLayoutViewNextItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  private YitAuctionVenueLayoutViewNextItemBinding(@NonNull FrameLayout root,
      @NonNull RectangleLayout rlViewNextVenue) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static YitAuctionVenueLayoutViewNextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root itself; the optional addView below
    // attaches it afterwards.
    View root = inflater.inflate(R.layout.yit_auction_venue_layout_view_next_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitAuctionVenueLayoutViewNextItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // This is the only required child; if it is absent, bind throws an exception naming
      // rlViewNextVenue.
      id = R.id.rl_view_next_venue;
      // findViewById searches the whole subtree under rootView, so the RectangleLayout may sit at
      // any depth.
      RectangleLayout rlViewNextVenue = rootView.findViewById(id);
      if (rlViewNextVenue == null) {
        missingId = "rlViewNextVenue";
        break missingId;
      }

      // rootView must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new YitAuctionVenueLayoutViewNextItemBinding((FrameLayout) rootView, rlViewNextVenue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
