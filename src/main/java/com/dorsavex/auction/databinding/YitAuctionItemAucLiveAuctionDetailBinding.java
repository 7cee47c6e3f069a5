/*
 * Binds a dialog-style layout whose root is a RelativeLayout, exposing its detail list and close
 * button as fields. inflate builds the view from the layout resource and hands it to bind. bind
 * looks up four required children in a fixed order and throws a NullPointerException naming the
 * first one that is absent, so a partial binding is never returned.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionItemAucLiveAuctionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvAucLiveAuctionDetail;

  @NonNull
  public final YitIconTextView closeButton;

  private YitAuctionItemAucLiveAuctionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogRootLayout, @NonNull RecyclerView detailList,
      @NonNull YitIconTextView closeButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.rvAucLiveAuctionDetail = detailList;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionItemAucLiveAuctionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from it
    // without adding the view, so attachment happens at most once, by hand, below.
    View view = inflater.inflate(R.layout.yit_auction_item_auc_live_auction_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here, so callers that
      // pass null must also pass false.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static YitAuctionItemAucLiveAuctionDetailBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if that view is missing.
    String missingId;
    // The normal path returns from inside this block; break leaves it only to reach the throw at
    // the end.
    missingId: {
      missingId = "rlAucLiveAuctionDialogRoot";
      RelativeLayout dialogRootLayout =
          (RelativeLayout) rootView.findViewById(R.id.rl_auc_live_auction_dialog_root);
      if (dialogRootLayout == null) {
        break missingId;
      }

      missingId = "rvAucLiveAuctionDetail";
      RecyclerView detailList = (RecyclerView) rootView.findViewById(R.id.rv_auc_live_auction_detail);
      if (detailList == null) {
        break missingId;
      }

      missingId = "tvAucLiveAuctionDetailClose";
      YitIconTextView closeButton =
          (YitIconTextView) rootView.findViewById(R.id.tv_auc_live_auction_detail_close);
      if (closeButton == null) {
        break missingId;
      }

      missingId = "tvAucLiveAuctionDetailTitle";
      TextView titleText = (TextView) rootView.findViewById(R.id.tv_auc_live_auction_detail_title);
      if (titleText == null) {
        break missingId;
      }

      // The root cast to RelativeLayout fails with ClassCastException if bind is given a view of
      // another type.
      return new YitAuctionItemAucLiveAuctionDetailBinding((RelativeLayout) rootView,
          dialogRootLayout, detailList, closeButton, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
