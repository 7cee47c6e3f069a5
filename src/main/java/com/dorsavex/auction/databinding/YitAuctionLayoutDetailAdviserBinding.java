/*
 * Binds the detail-page adviser layout, whose root must be a FrameLayout holding a round avatar
 * image, an add-adviser RectangleTextView, and title and subtitle text views. inflate builds the
 * layout as a new view tree, optionally adds it to parent, and passes that new root to bind. bind
 * finds the four children in order, casts the root to FrameLayout and returns the binding, or
 * throws naming the first child it could not find.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.RoundImageView;

public final class YitAuctionLayoutDetailAdviserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final RectangleTextView rlAddAdviser;

  @NonNull
  public final AppCompatTextView tvContractAdviserSubtitle;

  @NonNull
  public final AppCompatTextView tvContractAdviserTitle;

  private YitAuctionLayoutDetailAdviserBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView avatarImage, @NonNull RectangleTextView rlAddAdviser,
      @NonNull AppCompatTextView tvContractAdviserSubtitle, @NonNull AppCompatTextView tvContractAdviserTitle) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.rlAddAdviser = rlAddAdviser;
    this.tvContractAdviserSubtitle = tvContractAdviserSubtitle;
    this.tvContractAdviserTitle = tvContractAdviserTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionLayoutDetailAdviserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets the inflater still use parent for layout parameters while
    // leaving attachment to the check below. parent may be null only when attachToParent is false,
    // since otherwise addView is called on null.
    View root = inflater.inflate(R.layout.yit_auction_layout_detail_adviser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitAuctionLayoutDetailAdviserBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing view is reported by name.
    int id;
    String missingId;
    missingId: {
      // The avatar is looked up by R.id.iv_adviser_avatar. If it is absent, it is reported under
      // the name ivAdviserAvatar rather than the field name avatarImage.
      id = R.id.iv_adviser_avatar;
      missingId = "ivAdviserAvatar";
      RoundImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.rl_add_adviser;
      missingId = "rlAddAdviser";
      RectangleTextView rlAddAdviser = rootView.findViewById(id);
      if (rlAddAdviser == null) {
        break missingId;
      }

      id = R.id.tv_contract_adviser_subtitle;
      missingId = "tvContractAdviserSubtitle";
      AppCompatTextView tvContractAdviserSubtitle = rootView.findViewById(id);
      if (tvContractAdviserSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_contract_adviser_title;
      missingId = "tvContractAdviserTitle";
      AppCompatTextView tvContractAdviserTitle = rootView.findViewById(id);
      if (tvContractAdviserTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a FrameLayout, and
      // it runs only after all four lookups have already succeeded.
      return new YitAuctionLayoutDetailAdviserBinding((FrameLayout) rootView, avatarImage,
          rlAddAdviser, tvContractAdviserSubtitle, tvContractAdviserTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
