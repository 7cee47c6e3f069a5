/*
 * Binds the detail navigation layout, whose root must be a ConstraintLayout. It contains an
 * auction entrance image, a RectangleLayout entry button, and text views for the auction title,
 * subtitle and entrance label. inflate builds a new tree, optionally attaches it to parent and
 * binds the new root. bind finds the five children in a fixed order and returns a binding whose
 * getRoot is typed as ConstraintLayout, or throws naming the first child missing.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleLayout;

public final class YitAuctionLayoutDetailNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuctionEntrance;

  @NonNull
  public final RectangleLayout rtvEnterAuctionEntrance;

  @NonNull
  public final TextView tvAuctionSubtitle;

  @NonNull
  public final TextView tvAuctionTitle;

  @NonNull
  public final TextView tvEntrance;

  private YitAuctionLayoutDetailNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAuctionEntrance, @NonNull RectangleLayout rtvEnterAuctionEntrance,
      @NonNull TextView tvAuctionSubtitle, @NonNull TextView tvAuctionTitle, @NonNull TextView tvEntrance) {
    this.rootView = rootView;
    this.ivAuctionEntrance = ivAuctionEntrance;
    this.rtvEnterAuctionEntrance = rtvEnterAuctionEntrance;
    this.tvAuctionSubtitle = tvAuctionSubtitle;
    this.tvAuctionTitle = tvAuctionTitle;
    this.tvEntrance = tvEntrance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionLayoutDetailNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created detached so that attaching it stays under the caller's control. When
    // attachToParent is false, the returned root is not in any parent, and a non-null parent is
    // used only for layout parameters.
    View root = inflater.inflate(R.layout.yit_auction_layout_detail_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitAuctionLayoutDetailNavigationBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing view is reported by name.
    int id;
    String missingId;
    // The lookups run in field order. If rtvEnterAuctionEntrance is missing, the three text views
    // are never looked up and the message names rtvEnterAuctionEntrance.
    missingId: {
      id = R.id.iv_auction_entrance;
      missingId = "ivAuctionEntrance";
      ImageView ivAuctionEntrance = rootView.findViewById(id);
      if (ivAuctionEntrance == null) {
        break missingId;
      }

      id = R.id.rtv_enter_auction_entrance;
      missingId = "rtvEnterAuctionEntrance";
      RectangleLayout rtvEnterAuctionEntrance = rootView.findViewById(id);
      if (rtvEnterAuctionEntrance == null) {
        break missingId;
      }

      id = R.id.tv_auction_subtitle;
      missingId = "tvAuctionSubtitle";
      TextView tvAuctionSubtitle = rootView.findViewById(id);
      if (tvAuctionSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_auction_title;
      missingId = "tvAuctionTitle";
      TextView tvAuctionTitle = rootView.findViewById(id);
      if (tvAuctionTitle == null) {
        break missingId;
      }

      id = R.id.tv_entrance;
      missingId = "tvEntrance";
      TextView tvEntrance = rootView.findViewById(id);
      if (tvEntrance == null) {
        break missingId;
      }

      // The ConstraintLayout cast lets getRoot return the narrower type without a cast at call
      // sites. A root of another type fails here with ClassCastException.
      return new YitAuctionLayoutDetailNavigationBinding((ConstraintLayout) rootView,
          ivAuctionEntrance, rtvEnterAuctionEntrance, tvAuctionSubtitle, tvAuctionTitle, tvEntrance);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
