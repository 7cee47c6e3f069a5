/*
 * Binds the views of one venue item screen: inflate builds the yit_auction_venue_item_screen
 * layout and hands its root to bind. bind finds the time and title text views by ID and wraps
 * them, with the root, in a holder whose fields are final. Callers then use the public fields
 * instead of repeating view lookups.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleLayout;

public final class YitAuctionVenueItemScreenBinding implements ViewBinding {
  @NonNull
  private final RectangleLayout root;

  @NonNull
  public final TextView tvVenueTime;

  @NonNull
  public final TextView tvVenueTitle;

  private YitAuctionVenueItemScreenBinding(@NonNull RectangleLayout root, @NonNull TextView tvVenueTime,
      @NonNull TextView tvVenueTitle) {
    this.root = root;
    this.tvVenueTime = tvVenueTime;
    this.tvVenueTitle = tvVenueTitle;
  }

  @Override
  @NonNull
  public RectangleLayout getRoot() {
    return root;
  }

  @NonNull
  public static YitAuctionVenueItemScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // parent still supplies layout params; bind needs that root.
    View root = inflater.inflate(R.layout.yit_auction_venue_item_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitAuctionVenueItemScreenBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in a fixed order inside this labeled block, and the first absent view sets
    // missingId and breaks out to the throw. If both views are missing, the message names only
    // tvVenueTime.
    missingId: {
      id = R.id.tv_venue_time;
      TextView tvVenueTime = rootView.findViewById(id);
      if (tvVenueTime == null) {
        missingId = "tvVenueTime";
        break missingId;
      }

      id = R.id.tv_venue_title;
      TextView tvVenueTitle = rootView.findViewById(id);
      if (tvVenueTitle == null) {
        missingId = "tvVenueTitle";
        break missingId;
      }

      // The layout root must be a RectangleLayout; any other root type fails this cast with
      // ClassCastException.
      return new YitAuctionVenueItemScreenBinding((RectangleLayout) rootView, tvVenueTime,
          tvVenueTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
