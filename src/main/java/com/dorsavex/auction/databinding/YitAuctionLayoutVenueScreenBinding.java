/*
 * Binds a layout that is inflated straight into a parent supplied by the caller, rather than as a
 * standalone tree, so the binding's root is that parent. bind searches the root for a
 * MaxHeightRecyclerView, two RectangleTextViews and a divider, and throws an exception naming the
 * first one absent. Because the root is not cast, bind works on any view that already contains
 * these ids.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.MaxHeightRecyclerView;
import com.milania.common.widgets.RectangleTextView;

public final class YitAuctionLayoutVenueScreenBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent was passed to inflate.
   */
  @NonNull
  private final View root;

  @NonNull
  public final MaxHeightRecyclerView rvScreenContent;

  @NonNull
  public final RectangleTextView tvConfirmFilter;

  @NonNull
  public final RectangleTextView tvResetScreen;

  private YitAuctionLayoutVenueScreenBinding(@NonNull View root,
      @NonNull MaxHeightRecyclerView rvScreenContent, @NonNull RectangleTextView tvConfirmFilter,
      @NonNull RectangleTextView tvResetScreen, @NonNull View viewDivider) {
    this.root = root;
    this.rvScreenContent = rvScreenContent;
    this.tvConfirmFilter = tvConfirmFilter;
    this.tvResetScreen = tvResetScreen;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Unlike the other inflate methods in the document, this one takes a required parent and no
   * attach flag, so the layout's children always end up inside the parent.
   */
  @NonNull
  public static YitAuctionLayoutVenueScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException with the message parent before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the parent is non-null, the two-argument inflate attaches to it, and its return
    // value is ignored. bind is given the parent, so the lookups cover everything the parent
    // contains, including views it held before this call.
    inflater.inflate(R.layout.yit_auction_layout_venue_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static YitAuctionLayoutVenueScreenBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; reported if it is missing.
    String missingId;
    missingId: {
      missingId = "rvScreenContent";
      MaxHeightRecyclerView rvScreenContent =
          (MaxHeightRecyclerView) rootView.findViewById(R.id.rv_screen_content);
      if (rvScreenContent == null) {
        break missingId;
      }

      missingId = "tvConfirmFilter";
      RectangleTextView tvConfirmFilter = (RectangleTextView) rootView.findViewById(R.id.tv_confirm_filter);
      if (tvConfirmFilter == null) {
        break missingId;
      }

      missingId = "tvResetScreen";
      RectangleTextView tvResetScreen = (RectangleTextView) rootView.findViewById(R.id.tv_reset_screen);
      if (tvResetScreen == null) {
        break missingId;
      }

      missingId = "viewDivider";
      View viewDivider = rootView.findViewById(R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new YitAuctionLayoutVenueScreenBinding(rootView, rvScreenContent, tvConfirmFilter,
          tvResetScreen, viewDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
