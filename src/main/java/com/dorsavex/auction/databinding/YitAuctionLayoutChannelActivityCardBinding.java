/*
 * Binds the channel activity card layout, whose root is a CardView, to fields for its content
 * container, title, subtitle and living-hint image, text and container. inflate produces the root
 * from the layout resource, optionally adds it to a parent, and calls bind. bind finds each child
 * by id, throws naming the first missing one, and otherwise builds the binding around the cast
 * root.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleLayout;

public final class YitAuctionLayoutChannelActivityCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivLivingHint;

  /**
   * Filled from R.id.rl_activity_card_content, a LinearLayout; the missing-view message still uses
   * the name contentLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RectangleLayout rlLivingHint;

  @NonNull
  public final TextView tvActivitySubtitle;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvLivingHint;

  private YitAuctionLayoutChannelActivityCardBinding(@NonNull CardView rootView,
      @NonNull ImageView ivLivingHint, @NonNull LinearLayout contentLayout,
      @NonNull RectangleLayout rlLivingHint, @NonNull TextView tvActivitySubtitle,
      @NonNull TextView tvActivityTitle, @NonNull TextView tvLivingHint) {
    this.rootView = rootView;
    this.ivLivingHint = ivLivingHint;
    this.contentLayout = contentLayout;
    this.rlLivingHint = rlLivingHint;
    this.tvActivitySubtitle = tvActivitySubtitle;
    this.tvActivityTitle = tvActivityTitle;
    this.tvLivingHint = tvLivingHint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionLayoutChannelActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the card root and not the parent; the parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.yit_auction_layout_channel_activity_card, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up six children in order and stops at the first absent one. For example, a layout
   * without rl_living_hint that has the two earlier ids throws Missing required view with ID:
   * rlLivingHint.
   */
  @NonNull
  public static YitAuctionLayoutChannelActivityCardBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_living_hint;
      ImageView ivLivingHint = rootView.findViewById(id);
      if (ivLivingHint == null) {
        missingId = "ivLivingHint";
        break missingId;
      }

      id = R.id.rl_activity_card_content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        missingId = "contentLayout";
        break missingId;
      }

      id = R.id.rl_living_hint;
      RectangleLayout rlLivingHint = rootView.findViewById(id);
      if (rlLivingHint == null) {
        missingId = "rlLivingHint";
        break missingId;
      }

      id = R.id.tv_activity_subtitle;
      TextView tvActivitySubtitle = rootView.findViewById(id);
      if (tvActivitySubtitle == null) {
        missingId = "tvActivitySubtitle";
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = rootView.findViewById(id);
      if (tvActivityTitle == null) {
        missingId = "tvActivityTitle";
        break missingId;
      }

      id = R.id.tv_living_hint;
      TextView tvLivingHint = rootView.findViewById(id);
      if (tvLivingHint == null) {
        missingId = "tvLivingHint";
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new YitAuctionLayoutChannelActivityCardBinding((CardView) rootView, ivLivingHint,
          contentLayout, rlLivingHint, tvActivitySubtitle, tvActivityTitle, tvLivingHint);
    }
    // Reached only by break, with missingId set by the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
