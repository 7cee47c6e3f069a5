/*
 * Binds one product-switch item. inflate builds it from the layout resource without attaching it.
 * bind requires a cover ImageView and a number TextView and stores both beside the RectangleLayout
 * root.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleLayout;

public final class YitAuctionDetailItemProductSwitchBinding implements ViewBinding {
  @NonNull
  private final RectangleLayout rootView;

  @NonNull
  public final ImageView sivProductCover;

  @NonNull
  public final TextView tvProductNum;

  private YitAuctionDetailItemProductSwitchBinding(@NonNull RectangleLayout rootView,
      @NonNull ImageView sivProductCover, @NonNull TextView tvProductNum) {
    this.rootView = rootView;
    this.sivProductCover = sivProductCover;
    this.tvProductNum = tvProductNum;
  }

  @Override
  @NonNull
  public RectangleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionDetailItemProductSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root itself, which bind then casts; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.yit_auction_detail_item_product_switch, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitAuctionDetailItemProductSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so leaving the block reports the missing one.
    int id;
    String missingId;
    missingId: {
      id = R.id.siv_product_cover;
      missingId = "sivProductCover";
      ImageView sivProductCover = (ImageView) rootView.findViewById(id);
      if (sivProductCover == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      missingId = "tvProductNum";
      TextView tvProductNum = (TextView) rootView.findViewById(id);
      if (tvProductNum == null) {
        break missingId;
      }

      // The root must be a RectangleLayout, or this cast throws ClassCastException.
      return new YitAuctionDetailItemProductSwitchBinding((RectangleLayout) rootView,
          sivProductCover, tvProductNum);
    }
    // Example: without tv_product_num, the message ends with tvProductNum.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
