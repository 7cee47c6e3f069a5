/*
 * Screen listing products similar to the one named by productId. onCreate finds the views,
 * configures pull-up loading and builds a recycler whose merged adapter has the similarity header
 * on top and a recommendation adapter below. loadData then sends two requests: one for the header
 * info and one for the current page of products. Further pages come from the load-more listener,
 * which advances pageIndex. The list callback collects results in products, clears it on page 1
 * and sets isLastPage from the server total.
 */
package com.dorsavex.v1.modules.home.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.widget.TextView;

import com.dorsavex.lib.xrefresh.XRefreshView;
import com.dorsavex.m.app.client.api.resp.SimilarProduct;
import com.dorsavex.m.app.client.api.resp.SimilarProductInfo;
import com.dorsavex.m.app.client.api.resp.SimilarProductPage;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.v1.R;
import com.dorsavex.v1.modules.home.api.SimilarApi;
import com.dorsavex.v1.modules.home.widget.SimilarHeadLayout;
import com.milania.common.adapter.MergeRefreshRecyclerAdapter;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.modules.recommend.adapter.RecommendAdapter;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.PullRefreshFooter;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitRecyclerView;
import com.milania.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class FindSimilarityActivity extends BaseActivity {
    public String productId;


    private MergeRefreshRecyclerAdapter<com.milania.common.modules.recommend.model.RecommendItem> adapter;
    private XRefreshView refreshView;
    private YitRecyclerView recyclerView;
    private MoreLayout moreLayout;
    private YitIconTextView backIcon;
    private TextView titleView;
    private RecommendAdapter recommendAdapter;
    LoadingView loadingView;
    SimilarHeadLayout headLayout;

    /**
     * First entry of the last non-empty info response; null until one arrives.
     */
    SimilarProductInfo similarInfo = null;

    /**
     * All pages loaded so far, in order, handed whole to the recommendation adapter after each
     * page.
     */
    private List<SimilarProduct> products = new ArrayList<>();
    private boolean isLastPage = false;
    private int pageSize = 20;
    /**
     * 1-based number of the page last requested. Load-more increments it before asking, and a
     * failure steps it back.
     */
    private int pageIndex = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_similarity);
        subscribeScreenShot();
        initRefresh();
        initRecyclerView();
        loadData();
    }

    /**
     * Despite the name, this only looks up views, creates the header and wires the title, back
     * button, more menu and loading view. It must run before initRefresh and initRecyclerView,
     * which use the views it finds.
     */
    private void subscribeScreenShot() {
        backIcon = findViewById(R.id.wgt_back);
        titleView = findViewById(R.id.tv_title);
        moreLayout = findViewById(R.id.wgt_more);
        refreshView = findViewById(R.id.xRefreshView);
        recyclerView = findViewById(R.id.recyclerView);
        loadingView = findViewById(R.id.wgt_loading);
        headLayout = new SimilarHeadLayout(context);

        backIcon.setOnClickListener(new FindSimilarityActivity$1(this));

        titleView.setText("相似商品");
        moreLayout.setPagePath(navigatorPath);
        moreLayout.setShareInfoByPagePath(navigatorPath);

        loadingView.setDataView(refreshView);

    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MergeRefreshRecyclerAdapter<>(baseActivity);
        adapter.addHeaderView(headLayout);
        recommendAdapter = new RecommendAdapter(this, "相似商品推荐", false);
        recommendAdapter.setShowFindSimilar(false);
        adapter.addAdapter(recommendAdapter);
        PullRefreshFooter footer = new PullRefreshFooter(baseActivity);
        adapter.setCustomLoadMoreView(footer);
        recyclerView.setAdapter(adapter);
    }

    private void initRefresh() {
        refreshView.setPinnedTime(1500);
        refreshView.setPullLoadEnable(true);
        refreshView.setAutoLoadMore(true);
        // Only pull-up loading is enabled and pull-to-refresh is off, so loadData is the only path
        // that requests the page in pageIndex without a load-more.
        refreshView.setPullRefreshEnable(false);
        refreshView.setHideFooterWhenComplete(false);
        refreshView.enableReleaseToLoadMore(false);
        refreshView.enableRecyclerViewPullUp(false);
        refreshView.setMoveHeadWhenDisablePullRefresh(false);

        refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {

            @Override
            public void onLoadMore(boolean isSilence) {
                // Once the last page is known, further load-more events are ignored.
                if (!isLastPage) {
                    pageIndex += 1;
                    loadProductList();
                }
            }
        });
    }

    /**
     * Package-visible so the retry listener can call it. It does not reset pageIndex, so a retry
     * asks for whatever page is current.
     */
    final void loadData() {
        loadSimilarInfo();
        loadProductList();
    }

    private void loadProductList() {
        SimilarApi.getSimilarProducts(new ApiCallback<SimilarProductPage>() {
            @Override
            public void onSuccess(SimilarProductPage result) {
                if (result != null) {
                    // Example: with pageSize 20 and total 45, page 2 gives 40 < 45 so more pages
                    // remain, and page 3 gives 60, which marks the last page. A total of exactly
                    // 40 ends at page 2.
                    if (pageIndex * pageSize < result.total) {
                        isLastPage = false;
                    } else {
                        isLastPage = true;
                    }

                    // Page 1 replaces the list instead of appending to it, so reloading from the
                    // first page does not duplicate items.
                    if (pageIndex == 1) {
                        products.clear();
                    }
                    if (!ListUtils.isEmpty(result.products)) {
                        products.addAll(result.products);
                    }

                    recommendAdapter.setData(adapter, products, result.traceId, result.strategy, recyclerView);

                    // On the last page the refresh view is told loading is complete. Otherwise
                    // completion is cleared and the current load-more is stopped.
                    if (isLastPage) {
                        refreshView.setLoadComplete(true);
                    } else {
                        refreshView.setLoadComplete(false);
                        refreshView.stopLoadMore();
                    }
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                // Step back to the page that failed, so the next load-more asks for it again.
                if (pageIndex > 1) {
                    pageIndex -= 1;
                }
                refreshView.stopLoadMore();
            }
        }, ListUtils.parseInt(productId), pageIndex, pageSize);

    }

    private void loadSimilarInfo() {
        SimilarApi.getSimilarProductInfo(new FindSimilarityActivity$4(this), ListUtils.parseInt(productId));
    }

    @Override
    public String getLegacyPageName() {
        return null;
    }
}
