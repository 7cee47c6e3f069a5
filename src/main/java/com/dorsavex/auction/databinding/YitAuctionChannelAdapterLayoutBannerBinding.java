/*
 * Binds the channel banner adapter layout. inflate builds the tree from the layout resource and
 * passes its root to bind, which requires five child views in order. The binding keeps only the
 * LinearLayout root, so callers reach the children through getRoot.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.IconSliderBannerIndicator;

public final class YitAuctionChannelAdapterLayoutBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private YitAuctionChannelAdapterLayoutBannerBinding(@NonNull LinearLayout rootView,
      @NonNull IconSliderBannerIndicator isbiChannelBanner, @NonNull LinearLayout llChannelBanner,
      @NonNull LinearLayout llChannelBannerIndicator, @NonNull View vIndicatorLeft,
      @NonNull View vIndicatorRight) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionChannelAdapterLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; parent, if given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.yit_auction_channel_adapter_layout_banner, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitAuctionChannelAdapterLayoutBannerBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so leaving the block reports the missing one.
    int id;
    String missingId;
    missingId: {
      id = R.id.isbi_channel_banner;
      missingId = "isbiChannelBanner";
      IconSliderBannerIndicator isbiChannelBanner = (IconSliderBannerIndicator) rootView.findViewById(id);
      if (isbiChannelBanner == null) {
        break missingId;
      }

      id = R.id.ll_channel_banner;
      missingId = "llChannelBanner";
      LinearLayout llChannelBanner = (LinearLayout) rootView.findViewById(id);
      if (llChannelBanner == null) {
        break missingId;
      }

      id = R.id.ll_channel_banner_indicator;
      missingId = "llChannelBannerIndicator";
      LinearLayout llChannelBannerIndicator = (LinearLayout) rootView.findViewById(id);
      if (llChannelBannerIndicator == null) {
        break missingId;
      }

      id = R.id.v_indicator_left;
      missingId = "vIndicatorLeft";
      // Both indicator views are looked up as plain View without a cast, so only their presence is
      // checked.
      View vIndicatorLeft = rootView.findViewById(id);
      if (vIndicatorLeft == null) {
        break missingId;
      }

      id = R.id.v_indicator_right;
      missingId = "vIndicatorRight";
      View vIndicatorRight = rootView.findViewById(id);
      if (vIndicatorRight == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new YitAuctionChannelAdapterLayoutBannerBinding((LinearLayout) rootView,
          isbiChannelBanner, llChannelBanner, llChannelBannerIndicator, vIndicatorLeft,
          vIndicatorRight);
    }
    // Example: a missing v_indicator_right gives the message Missing required view with ID:
    // vIndicatorRight.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
