/*
 * Binds the prediction feed title layout, giving typed access to its LinearLayout root and its
 * single title TextView. It has only bind, so it works on a view tree already inflated elsewhere
 * and fails fast if the title view is absent.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;

public final class YitAuctionLayoutPredictionFeedTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPredictionFeedTitle;

  /**
   * Private; bind is the only way to create an instance, which guarantees both fields are
   * non-null.
   */
  private YitAuctionLayoutPredictionFeedTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPredictionFeedTitle) {
    this.rootView = rootView;
    this.tvPredictionFeedTitle = tvPredictionFeedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up tv_prediction_feed_title under rootView; the root itself is not checked for its type
   * until the cast below.
   */
  @NonNull
  public static YitAuctionLayoutPredictionFeedTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.tv_prediction_feed_title;
      missingName = "tvPredictionFeedTitle";
      TextView tvPredictionFeedTitle = rootView.findViewById(id);
      if (tvPredictionFeedTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other view
      // type.
      return new YitAuctionLayoutPredictionFeedTitleBinding((LinearLayout) rootView,
          tvPredictionFeedTitle);
    }
    // With a single lookup, this message always reads "Missing required view with ID:
    // tvPredictionFeedTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
