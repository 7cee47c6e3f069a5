/*
 * Binds a refreshable list dialog rooted at a RelativeLayout, exposing its list, a
 * SmartRefreshLayout, the close button and the title text. inflate creates the view from the
 * layout resource and passes it to bind. bind checks six required children in order, starting with
 * the ClassicsFooter, and throws a NullPointerException naming the first one missing. Only a fully
 * resolved tree yields an instance, whose getRoot returns the root given to bind.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.dorsavex.auction.R;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionItemAucLiveAuctionProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvAucLiveAuctionDetail;

  @NonNull
  public final SmartRefreshLayout srlLotgroup;

  @NonNull
  public final YitIconTextView closeButton;

  @NonNull
  public final TextView tvAucLiveAuctionDetailTitle;

  private YitAuctionItemAucLiveAuctionProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ClassicsFooter refreshFooter, @NonNull RelativeLayout dialogRootLayout,
      @NonNull RecyclerView detailList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull YitIconTextView closeButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.rvAucLiveAuctionDetail = detailList;
    this.srlLotgroup = refreshLayout;
    this.closeButton = closeButton;
    this.tvAucLiveAuctionDetailTitle = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionItemAucLiveAuctionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached so bind gets the inflated root itself; when attachToParent is
    // true it is added here, which needs a non-null parent.
    View view = inflater.inflate(R.layout.yit_auction_item_auc_live_auction_progress, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static YitAuctionItemAucLiveAuctionProgressBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if that view is missing.
    String missingId;
    // The footer lookup comes first, so a layout missing it is reported as refreshFooter even if
    // later views are also missing.
    missingId: {
      missingId = "refreshFooter";
      ClassicsFooter refreshFooter = (ClassicsFooter) rootView.findViewById(R.id.refresh_footer);
      if (refreshFooter == null) {
        break missingId;
      }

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

      missingId = "srlLotgroup";
      // The casts to ClassicsFooter and SmartRefreshLayout throw ClassCastException if the layout
      // declares other view types under these IDs.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.srl_lotgroup);
      if (refreshLayout == null) {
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

      return new YitAuctionItemAucLiveAuctionProgressBinding((RelativeLayout) rootView,
          refreshFooter, dialogRootLayout, detailList, refreshLayout, closeButton, titleText);
    }
    // Reached only through a break; for example, with R.id.srl_lotgroup absent the message is
    // "Missing required view with ID: srlLotgroup".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
