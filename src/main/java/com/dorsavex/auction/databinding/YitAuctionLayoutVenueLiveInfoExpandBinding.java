/*
 * Binds the live-info expand layout. inflate builds the tree detached, attaches it on request, and
 * passes it to bind. bind requires a FrameLayout with id fl_expand and a YitIconTextView with id
 * itv_expand under the FrameLayout root. Both are exposed as final fields, and a missing one stops
 * binding with an exception naming it.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.YitIconTextView;

/**
 * The root and flExpand are both FrameLayouts, but they are separate fields. flExpand is found by
 * id, and findViewById also checks the root itself, so the two would be the same view only if the
 * root carried fl_expand.
 */
public final class YitAuctionLayoutVenueLiveInfoExpandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout flExpand;

  @NonNull
  public final YitIconTextView itvExpand;

  private YitAuctionLayoutVenueLiveInfoExpandBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout flExpand, @NonNull YitIconTextView itvExpand) {
    this.root = root;
    this.flExpand = flExpand;
    this.itvExpand = itvExpand;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static YitAuctionLayoutVenueLiveInfoExpandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yit_auction_layout_venue_live_info_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitAuctionLayoutVenueLiveInfoExpandBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; reported if it is missing.
    String missingId;
    // flExpand is checked first, so when both ids are absent the message names flExpand.
    missingId: {
      missingId = "flExpand";
      FrameLayout flExpand = (FrameLayout) rootView.findViewById(R.id.fl_expand);
      if (flExpand == null) {
        break missingId;
      }

      missingId = "itvExpand";
      YitIconTextView itvExpand = (YitIconTextView) rootView.findViewById(R.id.itv_expand);
      if (itvExpand == null) {
        break missingId;
      }

      return new YitAuctionLayoutVenueLiveInfoExpandBinding((FrameLayout) rootView, flExpand,
          itvExpand);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
