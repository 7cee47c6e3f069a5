/*
 * Binds a FrameLayout-rooted layout that holds a ConsecutiveScrollerLayout, a dot-loading
 * container, a LoadingView and a SmartRefreshLayout with a ClassicsFooter. Only bind is offered:
 * it takes a root that is already inflated, checks five IDs in a fixed order and builds the
 * binding, or throws naming the first view it could not find. refreshFooter must exist but is not
 * kept, so callers reach four children plus the root.
 */
package com.dorsavex.modules.cms.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.dorsavex.modules.cms.R;
import com.milania.common.widgets.LoadingView;

public final class YitCmsV3FragmentAuctionBinding implements ViewBinding {
  /**
   * bind casts the passed view to FrameLayout once every lookup has succeeded, so a root of
   * another type throws ClassCastException at that point.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConsecutiveScrollerLayout cslAuctionChannelContent;

  @NonNull
  public final FrameLayout flLoadingDotView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * refreshFooter is taken in only because bind checks that it exists; it is not stored.
   */
  private YitCmsV3FragmentAuctionBinding(@NonNull FrameLayout rootView,
      @NonNull ConsecutiveScrollerLayout cslAuctionChannelContent,
      @NonNull FrameLayout flLoadingDotView, @NonNull LoadingView loadingView,
      @NonNull ClassicsFooter refreshFooter, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.cslAuctionChannelContent = cslAuctionChannelContent;
    this.flLoadingDotView = flLoadingDotView;
    this.loadingView = loadingView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitCmsV3FragmentAuctionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is named in the exception.
    String idName;
    missingId: {
      idName = "cslAuctionChannelContent";
      ConsecutiveScrollerLayout cslAuctionChannelContent =
          rootView.findViewById(R.id.csl_auction_channel_content);
      if (cslAuctionChannelContent == null) {
        break missingId;
      }

      idName = "flLoadingDotView";
      FrameLayout flLoadingDotView = rootView.findViewById(R.id.fl_loading_dot_view);
      if (flLoadingDotView == null) {
        break missingId;
      }

      idName = "loadingView";
      LoadingView loadingView = rootView.findViewById(R.id.loading_view);
      if (loadingView == null) {
        break missingId;
      }

      idName = "refreshFooter";
      ClassicsFooter refreshFooter = rootView.findViewById(R.id.refresh_footer);
      if (refreshFooter == null) {
        break missingId;
      }

      // The name reported here is "srl", not the field name smartRefreshLayout, so a missing
      // R.id.srl gives "Missing required view with ID: srl".
      idName = "srl";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.srl);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new YitCmsV3FragmentAuctionBinding((FrameLayout) rootView, cslAuctionChannelContent,
          flLoadingDotView, loadingView, refreshFooter, smartRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
