/*
 * Binds the all-venue screen-filter layout, exposing a flexbox container for filter items and a
 * title text view. inflate builds the layout with an optional parent and delegates to bind. bind
 * looks up both children and builds the binding, or throws with the name of the first one missing.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.dorsavex.auction.R;

public final class YitAuctionLayoutAllVenueScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flFilterItemContainer;

  @NonNull
  public final AppCompatTextView tvScreenTitle;

  private YitAuctionLayoutAllVenueScreenBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flFilterItemContainer, @NonNull AppCompatTextView tvScreenTitle) {
    this.rootView = rootView;
    this.flFilterItemContainer = flFilterItemContainer;
    this.tvScreenTitle = tvScreenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionLayoutAllVenueScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent contributes only layout params. addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.yit_auction_layout_all_venue_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitAuctionLayoutAllVenueScreenBinding bind(@NonNull View rootView) {
    // missingName holds the name of the view being looked up; it is reported if that view is absent.
    String missingName;
    // Example: a root with tv_screen_title but no fl_filter_item_container breaks on the first
    // check and throws "Missing required view with ID: flFilterItemContainer".
    missingId: {
      missingName = "flFilterItemContainer";
      FlexboxLayout flFilterItemContainer = rootView.findViewById(R.id.fl_filter_item_container);
      if (flFilterItemContainer == null) {
        break missingId;
      }

      missingName = "tvScreenTitle";
      AppCompatTextView tvScreenTitle = rootView.findViewById(R.id.tv_screen_title);
      if (tvScreenTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after both lookups
      // succeed.
      return new YitAuctionLayoutAllVenueScreenBinding((LinearLayout) rootView, flFilterItemContainer,
          tvScreenTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
