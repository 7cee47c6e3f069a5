/*
 * Binds an already inflated auction-channel fragment view; the caller passes the inflated root to
 * bind. bind checks six child IDs in order and throws naming the first absent one. Otherwise it
 * builds the binding with the FrameLayout root and four public final view fields: the content
 * scroller, the loading view, the float button and the refresh layout.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.dorsavex.auction.R;
import com.dorsavex.auction.modules.entrance.widget.MyAuctionFloatingActionBtn;
import com.milania.common.widgets.LoadingView;

public final class YitAuctionAuctionChannelFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConsecutiveScrollerLayout cslAuctionChannelContent;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final MyAuctionFloatingActionBtn myAuctionFloatBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private YitAuctionAuctionChannelFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConsecutiveScrollerLayout cslAuctionChannelContent,
      @NonNull FrameLayout flLoadingDotView, @NonNull LoadingView loadingView,
      @NonNull MyAuctionFloatingActionBtn myAuctionFloatBtn, @NonNull ClassicsFooter refreshFooter,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.cslAuctionChannelContent = cslAuctionChannelContent;
    this.loadingView = loadingView;
    this.myAuctionFloatBtn = myAuctionFloatBtn;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionAuctionChannelFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so leaving the block reports the missing one.
    int id;
    String missingId;
    missingId: {
      id = R.id.csl_auction_channel_content;
      missingId = "cslAuctionChannelContent";
      ConsecutiveScrollerLayout cslAuctionChannelContent = (ConsecutiveScrollerLayout) rootView.findViewById(id);
      if (cslAuctionChannelContent == null) {
        break missingId;
      }

      id = R.id.fl_loading_dot_view;
      missingId = "flLoadingDotView";
      // flLoadingDotView and the footer looked up below must both exist for bind to succeed,
      // though neither becomes a field.
      FrameLayout flLoadingDotView = (FrameLayout) rootView.findViewById(id);
      if (flLoadingDotView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      missingId = "loadingView";
      LoadingView loadingView = (LoadingView) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.my_auction_float_btn;
      missingId = "myAuctionFloatBtn";
      MyAuctionFloatingActionBtn myAuctionFloatBtn = (MyAuctionFloatingActionBtn) rootView.findViewById(id);
      if (myAuctionFloatBtn == null) {
        break missingId;
      }

      id = R.id.refresh_footer;
      missingId = "refreshFooter";
      ClassicsFooter refreshFooter = (ClassicsFooter) rootView.findViewById(id);
      if (refreshFooter == null) {
        break missingId;
      }

      // The ID is srl but the reported name is refreshLayout, so a missing srl view shows
      // refreshLayout in the message.
      id = R.id.srl;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException after every
      // lookup has passed.
      return new YitAuctionAuctionChannelFragmentBinding((FrameLayout) rootView,
          cslAuctionChannelContent, flLoadingDotView, loadingView, myAuctionFloatBtn, refreshFooter,
          refreshLayout);
    }
    // Example: without my_auction_float_btn, the break leaves missingId as myAuctionFloatBtn, and
    // the exception message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
