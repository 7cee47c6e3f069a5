/*
 * Binds the my-auction list layout. `bind` looks up the empty-state views, the loading view, the
 * pull-to-refresh container, its footer and the list in a fixed order, and throws naming the first
 * absent view. When all are present it casts the root to `FrameLayout` and builds the binding. The
 * refresh footer must exist for `bind` to succeed but is not exposed as a field.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.dorsavex.auction.R;
import com.milania.common.widgets.LoadingView;

public final class YitAuctionFragmentMyAuctionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LoadingView loading;

  /**
   * Looked up by `R.id.rv`, so the field name and the resource name differ.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView gotoChannel;

  @NonNull
  public final TextView tvMyAuctionEmptyTips;

  /**
   * `refreshFooter` is accepted for the presence check only and is not stored.
   */
  private YitAuctionFragmentMyAuctionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull LoadingView loading,
      @NonNull ClassicsFooter refreshFooter, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView gotoChannel,
      @NonNull TextView tvMyAuctionEmptyTips) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.gotoChannel = gotoChannel;
    this.tvMyAuctionEmptyTips = tvMyAuctionEmptyTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionFragmentMyAuctionBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    // Each break skips the return and lands on the throw, carrying the name that was set just
    // before the failed lookup.
    missingId: {
      missingId = "llEmpty";
      LinearLayout llEmpty = rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      missingId = "loading";
      LoadingView loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      missingId = "refreshFooter";
      ClassicsFooter refreshFooter = rootView.findViewById(R.id.refresh_footer);
      if (refreshFooter == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // A missing `rv` is reported as "recyclerView", the Java-side name, not the resource name.
      RecyclerView recyclerView = rootView.findViewById(R.id.rv);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.srl);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "gotoChannel";
      // Same pattern: an absent `tv_goto_channel` is reported as "gotoChannel".
      TextView gotoChannel = rootView.findViewById(R.id.tv_goto_channel);
      if (gotoChannel == null) {
        break missingId;
      }

      missingId = "tvMyAuctionEmptyTips";
      TextView tvMyAuctionEmptyTips = rootView.findViewById(R.id.tv_my_auction_empty_tips);
      if (tvMyAuctionEmptyTips == null) {
        break missingId;
      }

      // The `FrameLayout` cast happens only here, after all seven lookups, so a wrong root type
      // surfaces as a `ClassCastException` rather than the message below.
      return new YitAuctionFragmentMyAuctionBinding((FrameLayout) rootView, llEmpty, loading,
          refreshFooter, recyclerView, refreshLayout, gotoChannel, tvMyAuctionEmptyTips);
    }
    // Reached only through a break. For example, an absent `srl` yields "Missing required view
    // with ID: refreshLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
