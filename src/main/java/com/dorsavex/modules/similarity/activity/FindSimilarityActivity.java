/*
 * Shows one product as a header above a paged list of similar products. onCreate builds the views,
 * sets XRefreshView up for automatic load-more only, and wires a MergeRefreshRecyclerAdapter that
 * holds a SimilarHeadLayout header and a RecommendProductAdapter. It then fires two independent
 * requests: the product-info request binds the header and the recommendation request fills the
 * list. The fields page, pageSize, allLoaded and recommendList carry paging state across calls;
 * the refresh listener advances page, and the recommendation callbacks reset, extend or roll it
 * back. First-page failures show an error on loadingView, and its retry runs both requests again.
 */
package com.dorsavex.modules.similarity.activity;

import com.dorsavex.modules.search.R;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.xrefresh.XRefreshView;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_ProductInfo;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_ProductInfo_ArrayResp;
import com.dorsavex.m.app.client.api.resp.Api_RECOMMENDATION_ProductSimpleIPInfo;
import com.dorsavex.m.app.client.api.resp.Api_RECOMMENDATION_RecommendationIPResult;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.similarity.widgets.SimilarHeadLayout;
import com.milania.common.adapter.MergeRefreshRecyclerAdapter;
import com.milania.common.base.BaseActivity;
import com.milania.common.model.recommend.bean.RecommendItem;
import com.milania.common.modules.recommend.adapter.RecommendProductAdapter;
import com.milania.common.utils.AbTestConfig;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.PullRefreshFooter;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.StringUtils;

import ext.core.net.api.request.ApiRequester;

import java.util.ArrayList;
import java.util.List;

public class FindSimilarityActivity extends BaseActivity {

    /**
     * Filled by FindSimilarityActivity$$AutowiredInjector from the intent; each request converts
     * it with StringUtils.toInt.
     */
    public String productId;

    private RecyclerView recyclerView;
    private XRefreshView refreshView;
    private SimilarHeadLayout headLayout;
    private YitIconTextView backButton;
    private TextView titleView;
    private MoreLayout moreLayout;
    private MergeRefreshRecyclerAdapter<RecommendItem> mergeAdapter;
    private RecommendProductAdapter productAdapter;
    private LoadingView loadingView;

    private Api_PRODUCT_ProductInfo productInfo = null;
    /**
     * Accumulates every page received so far; page 1 clears it first, and the whole list goes to
     * the product adapter after each page arrives.
     */
    private List<Api_RECOMMENDATION_ProductSimpleIPInfo> recommendList = new ArrayList<>();
    /**
     * Set from the latest recommendation response; while it is true, onLoadMore stops requesting
     * further pages.
     */
    private boolean allLoaded = false;
    private int pageSize = 20;
    /**
     * 1-based page number of the latest recommendation request; onLoadMore increments it before
     * requesting, and a failed later page decrements it.
     */
    private int page = 1;

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityRef));
        mergeAdapter = new MergeRefreshRecyclerAdapter<>(activityRef);
        // The header is added before any data exists; SimilarHeadLayout stays hidden until bind
        // receives a product.
        mergeAdapter.addHeaderView(headLayout);
        // The section label is one of two fixed strings, chosen by AbTestConfig.isTestGroup.
        productAdapter = new RecommendProductAdapter(this, AbTestConfig.isTestGroup ? "相似商品推荐" : "发现好物", false);
        productAdapter.setShowFindSimilar(false);
        mergeAdapter.addChildAdapter(productAdapter);
        mergeAdapter.setCustomLoadMoreView(new PullRefreshFooter(activityRef));
        recyclerView.setAdapter(mergeAdapter);
    }

    private void initRefreshView() {
        refreshView.setPinnedTime(1500);
        refreshView.setPullLoadEnable(true);
        refreshView.setAutoLoadMore(true);
        // Pull-to-refresh is off, so the only gesture handled is load-more at the bottom, which
        // setAutoLoadMore triggers on its own.
        refreshView.setPullRefreshEnable(false);
        refreshView.setHideFooterWhenComplete(false);
        refreshView.enableReleaseToLoadMore(false);
        refreshView.enableRecyclerViewPullUp(false);
        refreshView.setMoveHeadWhenDisablePullRefresh(false);
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onLoadMore(boolean isSlide) {
                // Once the last page has arrived, reaching the end again sends no request past the
                // total.
                if (!allLoaded) {
                    page++;
                    loadRecommendations();
                }
            }
        });
    }

    private void initViews() {
        backButton = findViewById(R.id.wgt_back);
        titleView = findViewById(R.id.tv_title);
        moreLayout = findViewById(R.id.wgt_more);
        refreshView = findViewById(R.id.xRefreshView);
        recyclerView = findViewById(R.id.recyclerView);
        loadingView = findViewById(R.id.wgt_loading);
        // Created in code rather than found in the layout, because initRecyclerView hands it to
        // the merge adapter as a header.
        headLayout = new SimilarHeadLayout(activityRef);

        backButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                FindSimilarityActivity.this.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        titleView.setText("相似商品");
        moreLayout.setPagePath(navigatorPath);
        moreLayout.setShareInfoByPagePath(navigatorPath);

        loadingView.setDataView(refreshView);
    }

    /**
     * Both requests start together and neither waits for the other. The error retries call this
     * method again, so a retry after a first-page failure requests page 1 again.
     */
    private void loadData() {
        loadProductInfo();
        loadRecommendations();
    }

    private void loadProductInfo() {
        ApiRequester.requestProductInfo(new ApiCallback2<Api_PRODUCT_ProductInfo_ArrayResp>() {
            @Override
            public void onSuccess(Api_PRODUCT_ProductInfo_ArrayResp resp) {
                // loadingView is hidden only for a non-null response. The header binds the first
                // product in resp.value and stays hidden when that list is empty.
                if (resp != null) {
                    loadingView.hide();
                    List<Api_PRODUCT_ProductInfo> products = resp.value;
                    if (!StringUtils.isEmpty(products)) {
                        productInfo = products.get(0);
                        headLayout.bind(productInfo);
                    }
                }
            }

            @Override
            public void onStart() {
                loadingView.showLoading();
            }

            @Override
            public void onError(SimpleMsg msg) {
                loadingView.showError(msg.getContent(), new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        loadData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }, StringUtils.toInt(productId));
    }

    private void loadRecommendations() {
        ApiRequester.requestSimilarProducts(new ApiCallback2<Api_RECOMMENDATION_RecommendationIPResult>() {
            @Override
            public void onSuccess(Api_RECOMMENDATION_RecommendationIPResult resp) {
                if (resp != null) {
                    // All pages are loaded once the requested pages cover the total count
                    allLoaded = (page * pageSize) >= resp.total;
                    // A first-page response replaces the list, so a retry of page 1 starts fresh
                    // instead of appending to earlier results.
                    if (page == 1) {
                        recommendList.clear();
                    }
                    if (!StringUtils.isEmpty(resp.productSimpleIPInfoList)) {
                        recommendList.addAll(resp.productSimpleIPInfoList);
                    }
                    // The adapter gets the full accumulated list, not just the new page, together
                    // with the response's recUid and source.
                    productAdapter.loadProducts(mergeAdapter, recommendList, resp.recUid, resp.source, recyclerView);
                    // setLoadComplete(true) marks the end of the list; otherwise the complete flag
                    // is reset and stopLoadMore ends the current load so that a later scroll can
                    // fire onLoadMore again.
                    if (allLoaded) {
                        refreshView.setLoadComplete(true);
                    } else {
                        refreshView.setLoadComplete(false);
                        refreshView.stopLoadMore();
                    }
                }
            }

            @Override
            public void onError(SimpleMsg msg) {
                // A failed later page leaves the list already shown in place; only a failed first
                // page replaces it with the error view.
                if (page > 1) {
                    // Step back so the next load more asks for the same page again.
                    page--;
                    refreshView.stopLoadMore();
                } else {
                    loadingView.showError(msg.getContent(), new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            loadData();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }
        }, StringUtils.toInt(productId), page, pageSize);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.similarity_activity);
        // initViews runs first because initRefreshView and initRecyclerView use the views and
        // headLayout it creates; loadData runs last so the callbacks find productAdapter and
        // mergeAdapter already set.
        initViews();
        initRefreshView();
        initRecyclerView();
        loadData();
    }
}
