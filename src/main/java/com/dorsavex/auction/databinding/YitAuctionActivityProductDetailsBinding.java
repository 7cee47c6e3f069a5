/*
 * Holds a FrameLayout root and public, non-final references to a cover image, a product-detail
 * widget, a title row, a more-menu layout and a title text; getRoot returns only the root.
 */
package com.dorsavex.auction.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.modules.details.widget.AuctionProductDetailLift;
import com.milania.common.widgets.MoreLayout;

public final class YitAuctionActivityProductDetailsBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public AppCompatImageView ivCover;

  @NonNull
  public AuctionProductDetailLift productDetailLift;

  @NonNull
  public RelativeLayout rlTitle;

  @NonNull
  public MoreLayout moreLayout;

  @NonNull
  public TextView titleView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
