/*
 * Shows a paged, single-column list of auction products for one category, fetched by
 * AuctionSortApi using the activityId, spuId and skuId fields that the injector fills. Paging is
 * keyed by sessionId. A reset load clears it, each successful response stores the server's session
 * id, and the next loadData sends that id back. The first successful response builds the list
 * adapter and sets the title.
 */
package com.dorsavex.auction.modules.details;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.auction.R;
import com.dorsavex.auction.feature.search.api.AuctionSortApi;
import com.dorsavex.auction.modules.details.adapter.AuctionSortItemAdapter;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_AuctionProductCatRecResult;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_SessionResponse;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.milania.common.base.BaseActivity;
import com.milania.common.helper.LoadMoreHelper;
import com.milania.common.helper.PageStateController;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.widgets.YitIconTextView;

/**
 * 某一级（L3）的竞拍商品列表页
 */
public class AuctionSortActivity extends BaseActivity implements LoadMoreHelper.LoadMoreCallback {

  public int activityId;
  public int spuId;
  public int skuId;

  private RecyclerView recyclerView;
  private YitIconTextView backButton;
  private YitIconTextView shareButton;
  private TextView titleView;
  private PageStateController stateView;
  private LoadMoreHelper refreshHelper;
  private AuctionSortItemAdapter sortAdapter;
  /**
   * An empty value means the next request is a first page. onFailure uses this to decide whether
   * to replace the list with the error view.
   */
  private String sessionId = "";

  private void initView() {

    backButton = findViewById(R.id.tv_header_back);
    shareButton = findViewById(R.id.tv_share);
    shareButton.setVisibility(View.GONE);
    recyclerView = findViewById(R.id.recyclerView);
    titleView = findViewById(R.id.ytv_title);
    stateView = PageStateController.create(activityRef, recyclerView);
    // Retry restarts from the first page and shows the loading state until the response arrives.
    stateView.setRetryClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        stateView.showLoading();
        loadData(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    refreshHelper = LoadMoreHelper.create(this);

    // One span gives a single vertical column. GAP_HANDLING_NONE stops the manager from moving
    // items around to close gaps.
    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
    layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
    recyclerView.setLayoutManager(layoutManager);
    ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    // A bare adapter is set so the RecyclerView has one before data arrives. loadData later
    // installs the stored sortAdapter in its place.
    recyclerView.setAdapter(new AuctionSortItemAdapter());
    stateView.showLoading();
    stateView.setEmptyView(R.layout.vary_empty);

    refreshHelper.attach(recyclerView);
    backButton.setOnClickListener(view -> {
      onBackPressed();
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_auction_sort);
    initView();
    loadData(true);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    loadData(true);
  }

  @Override
  public void loadData(final boolean reset) {
    if (reset) sessionId = "";
    AuctionSortApi.fetchCategoryProducts(activityId, spuId, skuId, sessionId, new ApiCallback<Api_NodeAUCTIONSPUSEARCH_AuctionProductCatRecResult>() {
      @Override
      public void onFailure(SimpleMsg msg) {
        super.onFailure(msg);
        // Only a first-page failure shows the error view. While a session id is held, a failed
        // next page leaves the loaded items in place.
        if (TextUtils.isEmpty(sessionId))
        stateView.showError(msg);
      }

      @Override
      public void onSuccess(Api_NodeAUCTIONSPUSEARCH_AuctionProductCatRecResult data) {
        stateView.showContent();
        // An empty result counts as an empty page only on a reset load. An empty later page falls
        // through and appends nothing.
        if (reset && CollectionUtils.isEmpty(data.products)) {
          stateView.showEmpty();
          return;
        }
        Api_NodeAUCTIONSPUSEARCH_SessionResponse sessionResponse = data.sessionResponse;
        // When hasMore is true the products are passed to onLoadFinished. When hasMore is false or
        // no session came back, null is passed instead.
        if (sessionResponse != null) {
          sessionId = sessionResponse.sessionId;
          if (data.sessionResponse.hasMore)
          refreshHelper.onLoadFinished(data.products);
          else
            refreshHelper.onLoadFinished(null);
        } else {
          // Without a session the id is cleared, so the next request is treated as a first page
          // again.
          sessionId = "";
          refreshHelper.onLoadFinished(null);
        }
        titleView.setText(data.l3CategoryName);
        if (sortAdapter == null) {
          sortAdapter = new AuctionSortItemAdapter();
          // The tab id is the category name followed directly by its id, e.g. name "Tea" and id 42
          // give "Tea42".
          sortAdapter.setEventTabId(data.l3CategoryName + data.l3CategoryId);
          recyclerView.setAdapter(sortAdapter);
        }
        // reset tells the adapter whether this response is a first page or a following one.
        sortAdapter.resetItems(reset, data.products);
      }
    });
  }

  @Override
  public void onDestroy() {
    if (refreshHelper != null) {
      refreshHelper.release();
    }
    super.onDestroy();
  }
}
