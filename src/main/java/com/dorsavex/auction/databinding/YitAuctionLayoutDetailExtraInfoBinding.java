/*
 * Binds the detail extra-info layout, whose root must be a LinearLayout with a category row and a
 * venue-title row. inflate builds a new view tree, adds it to parent only when asked, and hands
 * the new root to bind. bind requires eight views to be present: two row containers, two next
 * icons, two text views and two hint text views. It throws naming the first absent one. The
 * binding exposes the root, the two containers and the two main text views.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionLayoutDetailExtraInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final ConstraintLayout clVenueTitle;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvVenueTitle;

  private YitAuctionLayoutDetailExtraInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCategory, @NonNull ConstraintLayout clVenueTitle,
      @NonNull YitIconTextView categoryNextIcon, @NonNull YitIconTextView nextIcon,
      @NonNull TextView tvCategory, @NonNull TextView categoryHintText,
      @NonNull TextView tvVenueTitle, @NonNull TextView venueTitleHintText) {
    this.rootView = rootView;
    this.clCategory = clCategory;
    this.clVenueTitle = clVenueTitle;
    this.tvCategory = tvCategory;
    this.tvVenueTitle = tvVenueTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionLayoutDetailExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the new tree detached, so the conditional addView
    // below is the only attachment. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.yit_auction_layout_detail_extra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitAuctionLayoutDetailExtraInfoBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing view is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.cl_category;
      missingId = "clCategory";
      ConstraintLayout clCategory = rootView.findViewById(id);
      if (clCategory == null) {
        break missingId;
      }

      id = R.id.cl_venue_title;
      missingId = "clVenueTitle";
      ConstraintLayout clVenueTitle = rootView.findViewById(id);
      if (clVenueTitle == null) {
        break missingId;
      }

      // The icon lookups take part in the same required check, so a layout lacking
      // itv_category_next fails with the name itvCategoryNext before tv_category is examined.
      id = R.id.itv_category_next;
      missingId = "itvCategoryNext";
      YitIconTextView categoryNextIcon = rootView.findViewById(id);
      if (categoryNextIcon == null) {
        break missingId;
      }

      id = R.id.itv_next;
      missingId = "itvNext";
      YitIconTextView nextIcon = rootView.findViewById(id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.tv_category;
      missingId = "tvCategory";
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_hint;
      missingId = "tvCategoryHint";
      TextView categoryHintText = rootView.findViewById(id);
      if (categoryHintText == null) {
        break missingId;
      }

      id = R.id.tv_venue_title;
      missingId = "tvVenueTitle";
      TextView tvVenueTitle = rootView.findViewById(id);
      if (tvVenueTitle == null) {
        break missingId;
      }

      id = R.id.tv_venue_title_hint;
      missingId = "tvVenueTitleHint";
      TextView venueTitleHintText = rootView.findViewById(id);
      if (venueTitleHintText == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all eight lookups pass, so a root of another
      // type yields ClassCastException rather than the missing-view message.
      return new YitAuctionLayoutDetailExtraInfoBinding((LinearLayout) rootView, clCategory,
          clVenueTitle, categoryNextIcon, nextIcon, tvCategory, categoryHintText,
          tvVenueTitle, venueTitleHintText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
