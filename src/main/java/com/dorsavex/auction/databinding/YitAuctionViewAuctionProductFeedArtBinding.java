/*
 * Binds the product-feed art view from an existing root. bind resolves five children by ID: a
 * FrameLayout, a ScaleRoundImageView and three text views. It throws an exception naming the first
 * one absent; otherwise it returns a holder that exposes the image and the three text views along
 * with the root. Because there is no inflate, the caller must pass a root that already holds these
 * views.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.ScaleRoundImageView;

public final class YitAuctionViewAuctionProductFeedArtBinding implements ViewBinding {
  /**
   * Plain View, so bind stores rootView without a cast and any root type works.
   */
  @NonNull
  private final View root;

  @NonNull
  public final ScaleRoundImageView ivAuctionProductFeedArtImage;

  @NonNull
  public final TextView tvAuctionProductFeedArtAtt;

  @NonNull
  public final TextView tvAuctionProductFeedArtSupplier;

  @NonNull
  public final AppCompatTextView tvAuctionProductFeedArtTitle;

  private YitAuctionViewAuctionProductFeedArtBinding(@NonNull View root,
      @NonNull FrameLayout flAuctionProductFeedArtMore,
      @NonNull ScaleRoundImageView ivAuctionProductFeedArtImage,
      @NonNull TextView tvAuctionProductFeedArtAtt,
      @NonNull TextView tvAuctionProductFeedArtSupplier,
      @NonNull AppCompatTextView tvAuctionProductFeedArtTitle) {
    this.root = root;
    this.ivAuctionProductFeedArtImage = ivAuctionProductFeedArtImage;
    this.tvAuctionProductFeedArtAtt = tvAuctionProductFeedArtAtt;
    this.tvAuctionProductFeedArtSupplier = tvAuctionProductFeedArtSupplier;
    this.tvAuctionProductFeedArtTitle = tvAuctionProductFeedArtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static YitAuctionViewAuctionProductFeedArtBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The FrameLayout is looked up first, so when it and any later view are absent, it is the
      // one named in the exception.
      id = R.id.fl_auction_product_feed_art_more;
      FrameLayout flAuctionProductFeedArtMore = rootView.findViewById(id);
      if (flAuctionProductFeedArtMore == null) {
        missingId = "flAuctionProductFeedArtMore";
        break missingId;
      }

      id = R.id.iv_auction_product_feed_art_image;
      // ScaleRoundImageView comes from the common widgets package; a view of another class under
      // this ID fails the implicit cast at assignment.
      ScaleRoundImageView ivAuctionProductFeedArtImage = rootView.findViewById(id);
      if (ivAuctionProductFeedArtImage == null) {
        missingId = "ivAuctionProductFeedArtImage";
        break missingId;
      }

      id = R.id.tv_auction_product_feed_art_att;
      // tvAuctionProductFeedArtAtt and tvAuctionProductFeedArtSupplier only need to be TextViews,
      // so any TextView subclass is accepted.
      TextView tvAuctionProductFeedArtAtt = rootView.findViewById(id);
      if (tvAuctionProductFeedArtAtt == null) {
        missingId = "tvAuctionProductFeedArtAtt";
        break missingId;
      }

      id = R.id.tv_auction_product_feed_art_supplier;
      TextView tvAuctionProductFeedArtSupplier = rootView.findViewById(id);
      if (tvAuctionProductFeedArtSupplier == null) {
        missingId = "tvAuctionProductFeedArtSupplier";
        break missingId;
      }

      id = R.id.tv_auction_product_feed_art_title;
      // The title, by contrast, must be an AppCompatTextView, so a plain TextView under this ID
      // throws ClassCastException.
      AppCompatTextView tvAuctionProductFeedArtTitle = rootView.findViewById(id);
      if (tvAuctionProductFeedArtTitle == null) {
        missingId = "tvAuctionProductFeedArtTitle";
        break missingId;
      }

      // Argument order follows the constructor. tvAuctionProductFeedArtAtt and
      // tvAuctionProductFeedArtSupplier share a type, so swapping them would compile but cross the
      // two fields.
      return new YitAuctionViewAuctionProductFeedArtBinding(rootView, flAuctionProductFeedArtMore,
          ivAuctionProductFeedArtImage, tvAuctionProductFeedArtAtt, tvAuctionProductFeedArtSupplier,
          tvAuctionProductFeedArtTitle);
    }
    // missingId is always set when this line runs, because only a break leaves the block without
    // returning.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
