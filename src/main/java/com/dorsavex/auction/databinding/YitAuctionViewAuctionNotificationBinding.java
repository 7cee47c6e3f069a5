/*
 * Binds a LinearLayout-rooted view that holds a LottieAnimationView, ivFollow, and an
 * AppCompatTextView, tvFollow. bind finds both by ID under the given root and returns them in one
 * holder. There is no inflate, so the caller must build the root first.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsavex.auction.R;

public final class YitAuctionViewAuctionNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LottieAnimationView ivFollow;

  @NonNull
  public final AppCompatTextView tvFollow;

  private YitAuctionViewAuctionNotificationBinding(@NonNull LinearLayout root,
      @NonNull LottieAnimationView ivFollow, @NonNull AppCompatTextView tvFollow) {
    this.root = root;
    this.ivFollow = ivFollow;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static YitAuctionViewAuctionNotificationBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // ivFollow is checked before tvFollow, so when both are absent the exception names ivFollow.
      id = R.id.iv_follow;
      LottieAnimationView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        missingId = "ivFollow";
        break missingId;
      }

      id = R.id.tv_follow;
      AppCompatTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        missingId = "tvFollow";
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException here,
      // after both lookups have succeeded.
      return new YitAuctionViewAuctionNotificationBinding((LinearLayout) rootView, ivFollow,
          tvFollow);
    }
    // This line is reached only through a break, so missingId is always assigned, for example
    // "Missing required view with ID: tvFollow".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
