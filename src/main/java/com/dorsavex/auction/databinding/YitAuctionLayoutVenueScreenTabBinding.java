/*
 * Binds the screen tab layout to its RecyclerView and AppCompatTextView. Only bind is offered, so
 * callers inflate the layout themselves and pass in its root, which must be a ConstraintLayout.
 * bind looks up both views and throws an exception naming the first one missing.
 */
package com.dorsavex.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;

/**
 * Constructed only through bind. Both child references are final.
 */
public final class YitAuctionLayoutVenueScreenTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvScreenItem;

  @NonNull
  public final AppCompatTextView tvOneScreenItem;

  private YitAuctionLayoutVenueScreenTabBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView rvScreenItem, @NonNull AppCompatTextView tvOneScreenItem) {
    this.root = root;
    this.rvScreenItem = rvScreenItem;
    this.tvOneScreenItem = tvOneScreenItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YitAuctionLayoutVenueScreenTabBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; reported if it is missing.
    String missingId;
    // rvScreenItem is looked up first, so an absent rv_screen_item is reported even if
    // tv_one_screen_item is also missing.
    missingId: {
      missingId = "rvScreenItem";
      RecyclerView rvScreenItem = (RecyclerView) rootView.findViewById(R.id.rv_screen_item);
      if (rvScreenItem == null) {
        break missingId;
      }

      missingId = "tvOneScreenItem";
      AppCompatTextView tvOneScreenItem =
          (AppCompatTextView) rootView.findViewById(R.id.tv_one_screen_item);
      if (tvOneScreenItem == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing id is reported before
      // a wrong root type.
      return new YitAuctionLayoutVenueScreenTabBinding((ConstraintLayout) rootView, rvScreenItem,
          tvOneScreenItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
