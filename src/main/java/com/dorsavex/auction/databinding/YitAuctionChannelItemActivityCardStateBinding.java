/*
 * Binds the activity-card state views into an existing parent. inflate adds the layout's views to
 * parent and then binds parent itself, so the binding's root is that parent, not a newly created
 * view. bind requires three text views and keeps them as final fields.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleTextView;

public final class YitAuctionChannelItemActivityCardStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RectangleTextView activityButtonState;

  @NonNull
  public final TextView tvActivityDesc;

  @NonNull
  public final RectangleTextView activityStateTag;

  private YitAuctionChannelItemActivityCardStateBinding(@NonNull View rootView,
      @NonNull RectangleTextView activityStateTag, @NonNull RectangleTextView activityButtonState,
      @NonNull TextView tvActivityDesc) {
    this.rootView = rootView;
    this.activityButtonState = activityButtonState;
    this.tvActivityDesc = tvActivityDesc;
    this.activityStateTag = activityStateTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionChannelItemActivityCardStateBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time, so this check fails fast with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is not
    // needed because bind searches parent.
    inflater.inflate(R.layout.yit_auction_channel_item_activity_card_state, parent);
    return bind(parent);
  }

  @NonNull
  public static YitAuctionChannelItemActivityCardStateBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so leaving the block reports the missing one.
    int id;
    String missingId;
    missingId: {
      // Reported names follow the IDs: rtvActivityState for activityStateTag and
      // rtvBtnActivityState for activityButtonState.
      id = R.id.rtv_activity_state;
      missingId = "rtvActivityState";
      RectangleTextView activityStateTag = (RectangleTextView) rootView.findViewById(id);
      if (activityStateTag == null) {
        break missingId;
      }

      id = R.id.rtv_btn_activity_state;
      missingId = "rtvBtnActivityState";
      RectangleTextView activityButtonState = (RectangleTextView) rootView.findViewById(id);
      if (activityButtonState == null) {
        break missingId;
      }

      id = R.id.tv_activity_desc;
      missingId = "tvActivityDesc";
      TextView tvActivityDesc = (TextView) rootView.findViewById(id);
      if (tvActivityDesc == null) {
        break missingId;
      }

      // There is no cast here: rootView is stored as given, so any View type can serve as the
      // root.
      return new YitAuctionChannelItemActivityCardStateBinding(rootView, activityStateTag,
          activityButtonState, tvActivityDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
