/*
 * Binds the auction filter fragment layout, whose FrameLayout root holds one required search
 * filter view. inflate creates the tree and passes its root to bind, which looks the filter view
 * up and wraps both views in the binding.
 */
package com.dorsavex.modules.search.databinding;

import com.dorsavex.modules.search.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.modules.search.view.SearchFilterView;

public final class YitSearchLayoutAuctionFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SearchFilterView filterView;

  private YitSearchLayoutAuctionFilterFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SearchFilterView filterView) {
    this.rootView = rootView;
    this.filterView = filterView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitSearchLayoutAuctionFilterFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root. With
    // attachToParent true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.yit_search_layout_auction_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitSearchLayoutAuctionFilterFragmentBinding bind(@NonNull View rootView) {
    SearchFilterView filterView = rootView.findViewById(R.id.search_filter_view);
    if (filterView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("searchFilterView"));
    }
    // The cast throws a ClassCastException if the root is not a FrameLayout, even after the filter
    // view check has passed.
    return new YitSearchLayoutAuctionFilterFragmentBinding((FrameLayout) rootView, filterView);
  }
}
