/*
 * Connects the live-auction activity layout to typed view fields. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind finds each required child by ID in a
 * fixed order, then either builds the binding or throws naming the first child that is absent. All
 * fields are final and set once in the private constructor, so they can be read straight after
 * inflate or bind returns.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.dorsavex.auction.R;
import com.dorsavex.auction.modules.entrance.widget.OldMyAuctionFloatButton;
import com.dorsavex.auction.modules.live.view.AuctionLiveView;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionActivityAuctionLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YitIconTextView backButton;

  @NonNull
  public final AuctionLiveView auctionLiveView;

  @NonNull
  public final RelativeLayout clAucLiveContent;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final OldMyAuctionFloatButton myAuctionFloatBtn;

  @NonNull
  public final MoreLayout moreLayout;

  @NonNull
  public final RecyclerView rvAucLive;

  @NonNull
  public final SmartRefreshLayout srlAucLive;

  @NonNull
  public final TextView titleView;

  private YitAuctionActivityAuctionLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuctionLiveView auctionLiveView, @NonNull RelativeLayout clAucLiveContent,
      @NonNull ConstraintLayout clTitle, @NonNull OldMyAuctionFloatButton myAuctionFloatBtn,
      @NonNull ClassicsFooter refreshFooter, @NonNull RecyclerView rvAucLive,
      @NonNull SmartRefreshLayout srlAucLive, @NonNull YitIconTextView backButton,
      @NonNull MoreLayout moreLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.auctionLiveView = auctionLiveView;
    this.clAucLiveContent = clAucLiveContent;
    this.clTitle = clTitle;
    this.myAuctionFloatBtn = myAuctionFloatBtn;
    this.moreLayout = moreLayout;
    this.rvAucLive = rvAucLive;
    this.srlAucLive = srlAucLive;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent supplies LayoutParams for the root and nothing is
   * attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static YitAuctionActivityAuctionLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YitAuctionActivityAuctionLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while still returning the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.yit_auction_activity_auction_live, parent, false);
    // Attaching by hand needs a non-null parent: with attachToParent true and parent null, addView
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitAuctionActivityAuctionLiveBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so leaving the block reports the missing one.
    int id;
    String missingId;
    // Any break jumps past the return to the throw below, while finishing every lookup returns
    // from inside the block, so the throw is reached only when a view is missing.
    missingId: {
      id = R.id.auction_live_view;
      missingId = "auctionLiveView";
      AuctionLiveView auctionLiveView = (AuctionLiveView) rootView.findViewById(id);
      if (auctionLiveView == null) {
        break missingId;
      }

      id = R.id.cl_auc_live_content;
      missingId = "clAucLiveContent";
      RelativeLayout clAucLiveContent = (RelativeLayout) rootView.findViewById(id);
      if (clAucLiveContent == null) {
        break missingId;
      }

      id = R.id.cl_title;
      missingId = "clTitle";
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.my_auction_float_btn;
      missingId = "myAuctionFloatBtn";
      OldMyAuctionFloatButton myAuctionFloatBtn = (OldMyAuctionFloatButton) rootView.findViewById(id);
      if (myAuctionFloatBtn == null) {
        break missingId;
      }

      // The footer must be present for bind to succeed.
      id = R.id.refresh_footer;
      missingId = "refreshFooter";
      ClassicsFooter refreshFooter = (ClassicsFooter) rootView.findViewById(id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.rv_auc_live;
      missingId = "rvAucLive";
      RecyclerView rvAucLive = (RecyclerView) rootView.findViewById(id);
      if (rvAucLive == null) {
        break missingId;
      }

      id = R.id.srl_auc_live;
      missingId = "srlAucLive";
      SmartRefreshLayout srlAucLive = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlAucLive == null) {
        break missingId;
      }

      // The reported name follows the view ID, so a missing back button is reported as wgtBack,
      // not backButton.
      id = R.id.wgt_back;
      missingId = "wgtBack";
      YitIconTextView backButton = (YitIconTextView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.wgt_more_layout;
      missingId = "wgtMoreLayout";
      MoreLayout moreLayout = (MoreLayout) rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.ytv_title;
      missingId = "ytvTitle";
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new YitAuctionActivityAuctionLiveBinding((ConstraintLayout) rootView,
          auctionLiveView, clAucLiveContent, clTitle, myAuctionFloatBtn, refreshFooter, rvAucLive,
          srlAucLive, backButton, moreLayout, titleView);
    }
    // Example: if rv_auc_live is absent, missingId holds rvAucLive when the break fires, giving
    // the message Missing required view with ID: rvAucLive.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
