/*
 * Binds a compact auction info card rooted at a ConstraintLayout, giving callers fields for its
 * cover image, title, price, info text, progress area and auction number. inflate creates the view
 * from the layout resource, optionally adds it to a parent, and then calls bind. bind looks up ten
 * required children in a fixed order and throws a NullPointerException naming the first one it
 * cannot find, so a partial binding is never returned. getRoot returns the same root view that
 * bind received, cast to ConstraintLayout.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;

public final class YitAuctionItemAucLiveAuctionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout auctionInfoLayout;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView auctionNumText;

  private YitAuctionItemAucLiveAuctionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout auctionInfoLayout, @NonNull ConstraintLayout progressLayout,
      @NonNull ImageView coverImage, @NonNull ImageView enterImage, @NonNull TextView infoText,
      @NonNull TextView priceText, @NonNull TextView titleText, @NonNull TextView progressText,
      @NonNull TextView progressHintText, @NonNull TextView auctionNumText) {
    this.rootView = rootView;
    this.auctionInfoLayout = auctionInfoLayout;
    this.progressLayout = progressLayout;
    this.coverImage = coverImage;
    this.infoText = infoText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.progressText = progressText;
    this.auctionNumText = auctionNumText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionItemAucLiveAuctionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root rather than
    // the parent; attachment, when requested, happens on the next line.
    View view = inflater.inflate(R.layout.yit_auction_item_auc_live_auction_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, despite its @Nullable annotation, or
      // addView throws NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static YitAuctionItemAucLiveAuctionInfoBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if that view is missing.
    String missingId;
    // Each break jumps past the return to the throw below, carrying the name that was set just
    // before the failed lookup.
    missingId: {
      missingId = "clAucLiveAuctionInfo";
      ConstraintLayout auctionInfoLayout =
          (ConstraintLayout) rootView.findViewById(R.id.cl_auc_live_auction_info);
      if (auctionInfoLayout == null) {
        break missingId;
      }

      missingId = "clAucProgress";
      ConstraintLayout progressLayout = (ConstraintLayout) rootView.findViewById(R.id.cl_auc_progress);
      if (progressLayout == null) {
        break missingId;
      }

      missingId = "ivAucLiveAuctionCover";
      ImageView coverImage = (ImageView) rootView.findViewById(R.id.iv_auc_live_auction_cover);
      if (coverImage == null) {
        break missingId;
      }

      missingId = "tvAucLiveEnter";
      // Cast to ImageView even though the ID starts with tv, so the layout must declare this view
      // as an ImageView or a subclass, or the cast throws ClassCastException.
      ImageView enterImage = (ImageView) rootView.findViewById(R.id.tv_auc_live_enter);
      if (enterImage == null) {
        break missingId;
      }

      missingId = "tvAucLiveInfo";
      TextView infoText = (TextView) rootView.findViewById(R.id.tv_auc_live_info);
      if (infoText == null) {
        break missingId;
      }

      missingId = "tvAucLivePrice";
      TextView priceText = (TextView) rootView.findViewById(R.id.tv_auc_live_price);
      if (priceText == null) {
        break missingId;
      }

      missingId = "tvAucLiveTitle";
      TextView titleText = (TextView) rootView.findViewById(R.id.tv_auc_live_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "tvAucProgress";
      TextView progressText = (TextView) rootView.findViewById(R.id.tv_auc_progress);
      if (progressText == null) {
        break missingId;
      }

      missingId = "tvAucProgressHint";
      TextView progressHintText = (TextView) rootView.findViewById(R.id.tv_auc_progress_hint);
      if (progressHintText == null) {
        break missingId;
      }

      missingId = "tvAuctionNum";
      TextView auctionNumText = (TextView) rootView.findViewById(R.id.tv_auction_num);
      if (auctionNumText == null) {
        break missingId;
      }

      // Reached only when all ten children were found.
      return new YitAuctionItemAucLiveAuctionInfoBinding((ConstraintLayout) rootView,
          auctionInfoLayout, progressLayout, coverImage, enterImage, infoText, priceText,
          titleText, progressText, progressHintText, auctionNumText);
    }
    // For example, a layout lacking only R.id.tv_auc_progress_hint passes the first eight lookups
    // and fails here with "Missing required view with ID: tvAucProgressHint".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
