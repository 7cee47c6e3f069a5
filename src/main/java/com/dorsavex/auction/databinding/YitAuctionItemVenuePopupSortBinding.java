/*
 * Binds the sort-popup item layout, exposing its selected-rule icon view and rule-name text view
 * as final fields. inflate builds the layout, adds it to the parent only when asked, and passes
 * the root to bind. bind looks up both children by id and constructs the binding, or throws naming
 * the first one it cannot find.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionItemVenuePopupSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YitIconTextView itvSelectedSortRule;

  @NonNull
  public final AppCompatTextView tvSortRuleName;

  private YitAuctionItemVenuePopupSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull YitIconTextView itvSelectedSortRule, @NonNull AppCompatTextView tvSortRuleName) {
    this.rootView = rootView;
    this.itvSelectedSortRule = itvSelectedSortRule;
    this.tvSortRuleName = tvSortRuleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionItemVenuePopupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the parent only shapes the layout params. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.yit_auction_item_venue_popup_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitAuctionItemVenuePopupSortBinding bind(@NonNull View rootView) {
    // missingName holds the name of the view being looked up; it is reported if that view is absent.
    String missingName;
    // Checks run in field order, so if both views are absent the message names
    // itvSelectedSortRule, because that lookup breaks first.
    missingId: {
      missingName = "itvSelectedSortRule";
      YitIconTextView itvSelectedSortRule = rootView.findViewById(R.id.itv_selected_sort_rule);
      if (itvSelectedSortRule == null) {
        break missingId;
      }

      missingName = "tvSortRuleName";
      AppCompatTextView tvSortRuleName = rootView.findViewById(R.id.tv_sort_rule_name);
      if (tvSortRuleName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type that holds both children passes
      // the lookups and then fails here with ClassCastException.
      return new YitAuctionItemVenuePopupSortBinding((ConstraintLayout) rootView, itvSelectedSortRule,
          tvSortRuleName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
