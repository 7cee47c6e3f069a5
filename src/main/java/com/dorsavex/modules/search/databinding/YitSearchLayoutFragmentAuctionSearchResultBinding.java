/*
 * Binds the auction search result fragment layout from a root view the caller has already
 * inflated. bind checks five views in order: app bar, filter bar, its frame, back-to-top button
 * and list. It then builds the binding from a FrameLayout root, exposing the root plus four of
 * those views as fields.
 */
package com.dorsavex.modules.search.databinding;

import com.dorsavex.modules.search.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.milania.common.widgets.AuctionTableBarsView;

public final class YitSearchLayoutFragmentAuctionSearchResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AuctionTableBarsView filterBar;

  @NonNull
  public final ImageView backTop;

  @NonNull
  public final RecyclerView recyclerView;

  private YitSearchLayoutFragmentAuctionSearchResultBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AuctionTableBarsView filterBar,
      @NonNull FrameLayout flFilterBar, @NonNull ImageView backTop,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.filterBar = filterBar;
    this.backTop = backTop;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order and the first null stops the search, so a layout missing several
   * views reports only the earliest of them.
   */
  @NonNull
  public static YitSearchLayoutFragmentAuctionSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "auctionFilterBar";
      AuctionTableBarsView filterBar = rootView.findViewById(R.id.auctionFilterBar);
      if (filterBar == null) {
        break missingId;
      }

      missingId = "flFilterBar";
      FrameLayout flFilterBar = rootView.findViewById(R.id.fl_filterBar);
      if (flFilterBar == null) {
        break missingId;
      }

      missingId = "ivBackTop";
      ImageView backTop = rootView.findViewById(R.id.iv_backTop);
      if (backTop == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // This is reached only when all five views were found, and the root must still be a
      // FrameLayout or the cast throws.
      return new YitSearchLayoutFragmentAuctionSearchResultBinding((FrameLayout) rootView,
          appBarLayout, filterBar, flFilterBar, backTop, recyclerView);
    }
    // For example, a layout without iv_backTop but with the three views checked before it fails
    // here with the name ivBackTop.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
