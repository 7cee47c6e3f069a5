/*
 * Binds an item layout whose root is a FrameLayout and whose one required child is a video view
 * found by resource ID. bind looks the child up and throws if it is absent. Otherwise it builds
 * the binding, whose public final field gives callers direct access to that view, with getRoot
 * returning the frame.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.modules.recommend.video.YtAuctionVideoInListView;

public final class ItemAuctionGuessLikeRecommendBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YtAuctionVideoInListView singleProductPic;

  private ItemAuctionGuessLikeRecommendBannerBinding(@NonNull FrameLayout rootView,
      @NonNull YtAuctionVideoInListView singleProductPic) {
    this.rootView = rootView;
    this.singleProductPic = singleProductPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuctionGuessLikeRecommendBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the first missing view can be reported.
    String missingId;
    missingId: {
      missingId = "livSearchSingleProductPic";
      YtAuctionVideoInListView singleProductPic =
          rootView.findViewById(R.id.liv_search_single_product_pic);
      if (singleProductPic == null) {
        break missingId;
      }

      // The root is cast, so a root view that is not a FrameLayout fails here with a
      // ClassCastException even though the child was found.
      return new ItemAuctionGuessLikeRecommendBannerBinding((FrameLayout) rootView,
          singleProductPic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
