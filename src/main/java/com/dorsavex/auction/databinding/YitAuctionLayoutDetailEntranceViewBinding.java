/*
 * Binds the detail entrance layout: a ConstraintLayout container, a YitIconTextView for the next
 * icon, and two text views for the entrance label and its description. inflate fills a required
 * parent with the layout and binds against that parent, making parent the binding's root. bind
 * looks the four views up in order and either returns the binding or throws naming the first
 * missing one.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionLayoutDetailEntranceViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clEntranceContainer;

  @NonNull
  public final YitIconTextView itvNext;

  @NonNull
  public final TextView tvEntrance;

  @NonNull
  public final TextView tvEntranceDesc;

  private YitAuctionLayoutDetailEntranceViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clEntranceContainer, @NonNull YitIconTextView itvNext,
      @NonNull TextView tvEntrance, @NonNull TextView tvEntranceDesc) {
    this.rootView = rootView;
    this.clEntranceContainer = clEntranceContainer;
    this.itvNext = itvNext;
    this.tvEntrance = tvEntrance;
    this.tvEntranceDesc = tvEntranceDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionLayoutDetailEntranceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // No view is returned here for use as root, because the layout's views are attached straight
    // to parent, which bind then searches.
    inflater.inflate(R.layout.yit_auction_layout_detail_entrance_view, parent);
    return bind(parent);
  }

  @NonNull
  public static YitAuctionLayoutDetailEntranceViewBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing view is reported by name.
    int id;
    String missingId;
    // All four lookups must succeed before the return is reached. If clEntranceContainer is
    // absent, the remaining three are never looked up and the message names clEntranceContainer.
    missingId: {
      id = R.id.cl_entrance_container;
      missingId = "clEntranceContainer";
      ConstraintLayout clEntranceContainer = rootView.findViewById(id);
      if (clEntranceContainer == null) {
        break missingId;
      }

      id = R.id.itv_next;
      missingId = "itvNext";
      YitIconTextView itvNext = rootView.findViewById(id);
      if (itvNext == null) {
        break missingId;
      }

      id = R.id.tv_entrance;
      missingId = "tvEntrance";
      TextView tvEntrance = rootView.findViewById(id);
      if (tvEntrance == null) {
        break missingId;
      }

      id = R.id.tv_entrance_desc;
      missingId = "tvEntranceDesc";
      TextView tvEntranceDesc = rootView.findViewById(id);
      if (tvEntranceDesc == null) {
        break missingId;
      }

      return new YitAuctionLayoutDetailEntranceViewBinding(rootView, clEntranceContainer, itvNext,
          tvEntrance, tvEntranceDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
