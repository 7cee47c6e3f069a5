/*
 * Binds a LinearLayout that stacks two sections, a screen tab and the venue sort bar. It finds
 * each section's container by ID and hands it to that section's own bind, so the result nests two
 * child bindings. The outer lookups stop at the first absent ID and throw a NullPointerException
 * naming it.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;

public final class YitAuctionLayoutVenueSortScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YitAuctionLayoutVenueScreenTabBinding clScreenTab;

  @NonNull
  public final YitAuctionLayoutVenueSortBinding clVenueSort;

  private YitAuctionLayoutVenueSortScreenBinding(@NonNull LinearLayout rootView,
      @NonNull YitAuctionLayoutVenueScreenTabBinding clScreenTab,
      @NonNull YitAuctionLayoutVenueSortBinding clVenueSort,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.clScreenTab = clScreenTab;
    this.clVenueSort = clVenueSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionLayoutVenueSortScreenBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found.
    String missingName;
    missingId: {
      missingName = "clScreenTab";
      View clScreenTab = rootView.findViewById(R.id.cl_screen_tab);
      if (clScreenTab == null) {
        break missingId;
      }
      // Runs before cl_venue_sort is looked up, so a failure while binding the screen tab surfaces
      // before any check on the sort bar.
      YitAuctionLayoutVenueScreenTabBinding binding_screenTab = YitAuctionLayoutVenueScreenTabBinding.bind(clScreenTab);

      missingName = "clVenueSort";
      View clVenueSort = rootView.findViewById(R.id.cl_venue_sort);
      if (clVenueSort == null) {
        break missingId;
      }
      // The inner bind searches only under clVenueSort and casts it to ConstraintLayout. A view
      // missing inside it is reported by its own name, for example "itvSort", not as
      // "clVenueSort".
      YitAuctionLayoutVenueSortBinding binding_venueSort = YitAuctionLayoutVenueSortBinding.bind(clVenueSort);

      // ll_container is searched from the outer root rather than from either section, and bind
      // throws if it is absent.
      missingName = "llContainer";
      LinearLayout llContainer = rootView.findViewById(R.id.ll_container);
      if (llContainer == null) {
        break missingId;
      }

      // The cast requires the outer root itself to be a LinearLayout; otherwise bind fails with
      // ClassCastException after every lookup succeeded.
      return new YitAuctionLayoutVenueSortScreenBinding((LinearLayout) rootView, binding_screenTab,
          binding_venueSort, llContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
