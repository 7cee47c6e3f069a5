/*
 * Binds the prediction view from an existing root. bind requires children with the IDs llContent
 * and tv_prediction_title, throwing an exception that names the first one absent. If both are
 * present, it keeps the root and exposes tvPredictionTitle.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;

public final class YitAuctionViewAuctionPredictionBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final TextView tvPredictionTitle;

  private YitAuctionViewAuctionPredictionBinding(@NonNull View root,
      @NonNull LinearLayout llContent, @NonNull TextView tvPredictionTitle) {
    this.root = root;
    this.tvPredictionTitle = tvPredictionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static YitAuctionViewAuctionPredictionBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The ID constant is written R.id.llContent and must match the layout ID exactly. This
      // lookup runs first, so llContent is the name reported when both views are missing.
      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        missingId = "llContent";
        break missingId;
      }

      id = R.id.tv_prediction_title;
      // Cast to TextView at assignment; a non-TextView under this ID throws ClassCastException.
      TextView tvPredictionTitle = rootView.findViewById(id);
      if (tvPredictionTitle == null) {
        missingId = "tvPredictionTitle";
        break missingId;
      }

      // No cast is applied to rootView, so any View type can serve as the root.
      return new YitAuctionViewAuctionPredictionBinding(rootView, llContent, tvPredictionTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
