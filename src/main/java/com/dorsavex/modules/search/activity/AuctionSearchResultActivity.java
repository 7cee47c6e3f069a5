/*
 * Shows auction search results for searchQuery, activityId and scene as a single-column list with
 * paged loading. onCreate builds the views and calls loadSearchResult(true), which queries
 * AuctionSearchApi with the current sort and filter tags. On success showResult turns the response
 * into typed SearchResultItem rows for the adapter. sessionId is the shared paging state: empty
 * means the next request is a first page, and the response supplies the token for the following
 * page. In the channel scene the sort bar and filter panel are shown, and every sort tap and every
 * close of the filter panel starts a fresh first-page load. Tapping the read-only search box opens
 * the pre-search page.
 */
package com.dorsavex.modules.search.activity;

import com.dorsavex.modules.search.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.auction.modules.search.view.SearchFilterView;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONPRODUCTSEARCH_BriefArtProduct;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchResult;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.search.adapter.auction_result.AuctionSearchResultAdapter;
import com.dorsavex.modules.search.api.AuctionSearchApi;
import com.dorsavex.modules.search.model.SearchResultItem;
import com.dorsavex.modules.search.widgets.SearchLayout;
import com.milania.common.base.BaseActivity;
import com.milania.common.theme.Dimens;
import com.milania.common.helper.LoadMoreHelper;
import com.milania.common.helper.PageStateController;
import com.milania.common.modules.recommend.video.VideoOnScrollListener;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.AuctionTableBarsView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself to LoadMoreHelper.create as the LoadMoreCallback, so the helper's page requests
 * arrive through loadData.
 */
public class AuctionSearchResultActivity extends BaseActivity implements LoadMoreHelper.LoadMoreCallback {
    private LoadMoreHelper listHelper;
    /**
     * Loaded on the first toggleFilter call and reused for every later opening of the panel.
     */
    private Animation slideInAnimation;

    private YitIconTextView backButton; // 返回按钮
    private SearchLayout searchLayout; // 顶部搜索框
    private SearchFilterView filterView; // 筛选条件
    private YitIconTextView closeButton; // 筛选关闭按钮
    private AuctionTableBarsView sortBar; // 排序工具条
    private FrameLayout filterMask; // 筛选浮层
    private LinearLayout filterPanel; // 筛选面板容器
    private PageStateController statusView; // 状态页面管理
    private RecyclerView resultList; // 搜索结果列表
    private AuctionSearchResultAdapter resultAdapter; // 列表适配器

    /**
     * The injector fills scene, searchQuery and activityId from Intent extras, and initView reads
     * them.
     */
    public String scene;
    public String searchQuery;
    public int activityId;
    /**
     * An empty value marks the next request as a first page. A non-empty value marks a load-more
     * request, and showResult and the failure handler both branch on it.
     */
    private String sessionId = ""; // 加载更多时使用的session

    private boolean isChannelScene() {
        // Calls equals on the literal, so a null scene counts as not the channel scene.
        return "auction_channel".equals(scene);
    }

    private void initView() {
        backButton = findViewById(R.id.tv_search_result_back);
        filterView = findViewById(R.id.search_filter_view);
        closeButton = findViewById(R.id.ytv_close);
        sortBar = findViewById(R.id.auctionFilterBar);
        filterMask = findViewById(R.id.bg_filter);
        AppBarLayout appbarLayout = findViewById(R.id.appBarLayout);
        FrameLayout filterBarLayout = findViewById(R.id.fl_filterBar);
        filterPanel = findViewById(R.id.ll_filter);
        resultList = findViewById(R.id.recyclerView);
        searchLayout = findViewById(R.id.sl_search_result_keys);

        statusView = PageStateController.create(activityRef, resultList);
        statusView.setRetryClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Retry shows the loading state again and requests a fresh first page.
                AuctionSearchResultActivity.this.statusView.showLoading();
                AuctionSearchResultActivity.this.loadSearchResult(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        listHelper = LoadMoreHelper.create(this);
        resultAdapter = new AuctionSearchResultAdapter();
        // The adapter receives the query once, when it is created.
        resultAdapter.query = searchQuery;
        // A staggered grid with one span gives a single vertical column. GAP_HANDLING_NONE stops
        // the manager from moving items to close gaps.
        StaggeredGridLayoutManager glm = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        glm.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        resultList.setLayoutManager(glm);
        // The cast expects the default item animator. Turning off change animations keeps updated
        // rows from cross-fading.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) resultList.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        resultList.setAdapter(resultAdapter);
        resultList.addOnScrollListener(new VideoOnScrollListener(resultAdapter));
        // Loading shows before the first request is sent, and the empty layout is registered for
        // the state controller.
        statusView.showLoading();
        statusView.setEmptyView(R.layout.empty_search_result);
        // listHelper was created with this activity as its callback, so scrolling the attached
        // list leads back to loadData.
        listHelper.attachTo(resultList);
        sortBar.setTabClickListener(new AuctionTableBarsView.TabClickListener() {
            @Override
            public void onSortTabClick() {
                // Every sort tap reloads the first page. Only the AUCTION_TIME and PRICE sort
                // types are tracked, and other types just reload.
                loadSearchResult(true);
                if ("AUCTION_TIME".equals(sortBar.getSortType())) {
                    SAStat.EventMore more = SAStat.EventMore.build();
                    more.putKv("event_bu_type", isChannelScene() ? "0" : "1");
                    more.putKv("event_extrapayload", "");
                    more.putKv("event_search_word", searchQuery);
                    // The label follows isDescending(): false gives "倒序" and true gives "正序".
                    more.putKv("event_text_label", !sortBar.isDescending() ? "倒序" : "正序");
                    SAStat.trackClick(AuctionSearchResultActivity.this, "e_2021112518393181", more);
                    return;
                }
                if ("PRICE".equals(sortBar.getSortType())) {
                    SAStat.EventMore more = SAStat.EventMore.build();
                    more.putKv("event_bu_type", isChannelScene() ? "0" : "1");
                    more.putKv("event_extrapayload", "");
                    more.putKv("event_search_word", searchQuery);
                    more.putKv("event_text_label", !sortBar.isDescending() ? "倒序" : "正序");
                    SAStat.trackClick(AuctionSearchResultActivity.this, "e_2021112518523246", more);
                    return;
                }

            }

            @Override
            public void onFilterTabClick() {
                toggleFilter(true);
                // 神策埋点 搜索结果页 e_2021112518554231 点击筛选
                SAStat.EventMore more = SAStat.EventMore.build();
                more.putKv("event_bu_type", isChannelScene() ? "0" : "1");
                more.putKv("event_extrapayload", "");
                more.putKv("event_search_word", searchQuery);
                SAStat.trackClick(AuctionSearchResultActivity.this, "e_2021112518554231", more);
            }
        });

        filterMask.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // 点击遮罩 关闭筛选
                toggleFilter(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Attaching a click listener makes the panel clickable, so it consumes taps on its own
        // area.
        filterPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // 拦截点击
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                toggleFilter(false);
                SAStat.EventMore more4 = SAStat.EventMore.build();
                more4.putKv("event_bu_type", isChannelScene() ? "0" : "1");
                more4.putKv("event_extrapayload", "");
                more4.putKv("event_search_word", searchQuery);
                SAStat.trackClick(AuctionSearchResultActivity.this, "e_2021112519154546", more4);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Only the channel scene shows the sort bar and sets up the filter view. Elsewhere the
        // sort bar is gone, so its filter tab cannot open the panel.
        if (isChannelScene()) {
            sortBar.setVisibility(View.VISIBLE);
            filterView.setupSearchFilters(searchQuery, activityId, new ArrayList<>());
            filterView.setSearchClickListener(new SearchFilterView.SearchClickListener() {
                @Override
                public void onSearchStart() {

                }

                @Override
                public void onConfirmClick() {
                    // Confirming closes the panel, and the close reloads results with the newly
                    // selected tags.
                    toggleFilter(false);
                }
            });

            // 神策埋点 搜索结果页
            SAStat.EventMore more = SAStat.EventMore.build();
            more.putKv("event_bu_type", isChannelScene() ? "0" : "1");
            more.putKv("event_extrapayload", "");
            more.putKv("event_search_word", searchQuery);
            SAStat.trackExpose(this, "e_2021112518545534", more);
            SAStat.trackExpose(this, "e_2021112518520751", more);
            SAStat.trackExpose(this, "e_2021112518373466", more);
        } else {
            sortBar.setVisibility(View.GONE);
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                onBackPressed();
                SAStat.EventMore more4 = SAStat.EventMore.build();
                more4.putKv("event_bu_type", isChannelScene() ? "0" : "1");
                more4.putKv("event_extrapayload", "");
                more4.putKv("event_search_word", searchQuery);
                SAStat.trackClick(AuctionSearchResultActivity.this, "e_2021112518322612", more4);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Opens the pre-search page with the current query and activityId, using
                // no-animation transitions on both sides. No scene is passed.
                RouteRequest request = Navigator.build("https://h5.shop.example/auction/searchPre");
                request.putParam("q", searchQuery);
                request.putInt("activityId", activityId);
                request.setTransition(R.anim.no_anim, R.anim.no_anim);
                request.open(activityRef);
                // 神策埋点 搜索结果页 e_2021112518342258 点击搜索框
                SAStat.EventMore more4 = SAStat.EventMore.build();
                more4.putKv("event_bu_type", isChannelScene() ? "0" : "1");
                more4.putKv("event_extrapayload", "");
                more4.putKv("event_search_word", searchQuery);
                SAStat.trackClick(AuctionSearchResultActivity.this, "e_2021112518342258", more4);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        searchLayout.setSearchContent(searchQuery);
        // Input is disabled, so the box works only as a button that opens the pre-search page.
        searchLayout.disableInput();

        // The panel is 40% of the display height plus 65 dp, truncated to int. For a 2000 px
        // display at density 3 that is 800 + 195 = 995 px.
        int filterHeight = (int) (DisplayUtils.getDisplayHeight() * 0.4 + Dimens.density * 65);
        filterView.setSasListener(new SearchFilterView.FilterTrackListener() {
            @Override
            public void onExpandChanged(String title) {
                SAStat.EventMore more = SAStat.EventMore.build();
                more.putKv("event_bu_type", isChannelScene() ? "0" : "1");
                more.putKv("event_search_word", searchQuery);
                more.putKv("event_tag_type", title);
                SAStat.trackClick(AuctionSearchResultActivity.this, "e_2021112519163773", more);
            }

            @Override
            public void onConfirm(String title, String value) {
                SAStat.EventMore more = SAStat.EventMore.build();
                more.putKv("event_bu_type", isChannelScene() ? "0" : "1");
                more.putKv("event_search_word", searchQuery);
                more.putKv("event_tag_type", title);
                more.putKv("event_text_label", value);
                SAStat.trackClick(AuctionSearchResultActivity.this, "e_2021112519190421", more);
            }

            @Override
            public void onValueSelected(String title, String value) {
                SAStat.EventMore more = SAStat.EventMore.build();
                more.putKv("event_bu_type", isChannelScene() ? "0" : "1");
                more.putKv("event_search_word", searchQuery);
                more.putKv("event_tag_type", title);
                more.putKv("event_text_label", value);
                SAStat.trackClick(AuctionSearchResultActivity.this, "e_2021112519134928", more);
            }

            @Override
            public void onReset() {
                SAStat.EventMore more = SAStat.EventMore.build();
                more.putKv("event_bu_type", isChannelScene() ? "0" : "1");
                more.putKv("event_search_word", searchQuery);
                SAStat.trackClick(AuctionSearchResultActivity.this, "e_2021112519183288", more);
            }
        });

        // The computed height is written back to filterView's layout params so the filter panel
        // gets that fixed height.
        ViewGroup.LayoutParams filterPanelParams = filterView.getLayoutParams();
        filterPanelParams.height = filterHeight;
        filterView.setLayoutParams(filterPanelParams);

    }

    @Override
    public void onBackPressed() {
        // While the filter is open, back closes it and so reloads the results instead of leaving
        // the screen.
        if (filterMask.getVisibility() == View.VISIBLE) {
            toggleFilter(false);
            return; // 拦截返回
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_search_reasult);
        initView();

        loadSearchResult(true);
    }

    @Override
    public void onDestroy() {
        // Releases the load-more helper before the activity is torn down.
        if (listHelper != null) {
            listHelper.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The box is refilled from the searchQuery field and the first page is reloaded. The
        // adapter's query is not touched here.
        searchLayout.setSearchContent(searchQuery);
        searchLayout.disableInput();
        loadSearchResult(true);
    }

    /**
     * 渲染搜索结果
     */
    private void showResult(Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchResult result) {
        ArrayList<SearchResultItem> dataSource = new ArrayList<>();
        // This must be read before sessionId is overwritten further down. Reading it afterwards
        // would classify the next response by the new token instead of the request that produced
        // this one.
        boolean isLoadMore = !TextUtils.isEmpty(sessionId);
        // With no regular products, placeholder rows of type 11 and 13 appear only on a first
        // page. The sort bar is marked empty only when no filter tags are selected, so an empty
        // filtered search keeps its sort bar state.
        if (CollectionUtils.isEmpty(result.products)) {
            // 无搜索结果时的占位项
            if (!isLoadMore) {
                dataSource.add(new SearchResultItem<>(11, null));
                dataSource.add(new SearchResultItem<>(13, null));
                if (filterView.getSelectTags().size() <= 0) {
                    sortBar.setEmptyData(true);
                }
            }

            // 推荐区标题
            String title;
            // The header depends on which list has items. Non-empty extendProducts gives "为您推荐".
            // Otherwise non-empty extendArtProducts gives "推荐艺术品". Otherwise title is null and no
            // type-12 header row is added.
            if (CollectionUtils.isEmpty(result.extendProducts)) {
                if (CollectionUtils.isNotEmpty(result.extendArtProducts)) {
                    title = "推荐艺术品";
                } else {
                    title = null;
                }
            } else {
                title = "为您推荐";
            }
            if (!isLoadMore && !TextUtils.isEmpty(title)) {
                dataSource.add(new SearchResultItem<>(12, title));
            }
            // 添加推荐商品
            for (Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct product : result.extendProducts) {
                // Recommended auction products become type-9 rows, art products type-14, and
                // regular results type-10. Each row carries the channel-scene flag for the
                // adapter.
                SearchResultItem<Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct> item = new SearchResultItem<>(9, product);
                item.channelScene = isChannelScene();
                dataSource.add(item);
            }

            // 添加艺术品
            for (Api_NodeAUCTIONPRODUCTSEARCH_BriefArtProduct product : result.extendArtProducts) {
                SearchResultItem<Api_NodeAUCTIONPRODUCTSEARCH_BriefArtProduct> item = new SearchResultItem<>(14, product);
                item.channelScene = isChannelScene();
                dataSource.add(item);
            }

        } else {
            // A page with regular products clears the sort bar's empty state.
            sortBar.setEmptyData(false);
            // 添加常规搜索结果
            for (Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct product : result.products) {
                SearchResultItem<Api_NodeAUCTIONSPUSEARCH_BriefAuctionProduct> item = new SearchResultItem<>(10, product);
                item.channelScene = isChannelScene();
                dataSource.add(item);
            }
        }

        // 首次加载时回到顶部
        if (isLoadMore == false) {
            // Only a first page scrolls back to the top. Appended pages keep the scroll position.
            resultList.scrollToPosition(0);
        }

        // 加载更多相关
        if (result.sessionResponse != null) {
            // The response token becomes the next request's sessionId. If hasMore is true the page
            // is handed to listHelper, and otherwise it gets null.
            sessionId = result.sessionResponse.sessionId; // 更新下次加载的session
            if (result.sessionResponse.hasMore) {
                listHelper.onLoadComplete(dataSource);
            } else {
                listHelper.onLoadComplete(null);
            }
        } else {
            // Without a session response the paging state resets, so the next request is treated
            // as a first page.
            sessionId = "";
            listHelper.onLoadComplete(null);
        }

        // The first argument is true only for a first-page load.
        this.resultAdapter.resetItems(isLoadMore == false, dataSource);
    }

    /**
     * 加载搜索结果
     *
     * @param clearLoadMore 是否清空 「加载更多」状态
     */
    @Override
    public void loadData(boolean clearLoadMore) {
        // Called by LoadMoreHelper, and it simply forwards to loadSearchResult.
        loadSearchResult(clearLoadMore);
    }

    public void loadSearchResult(boolean clearLoadMore) {
        // Tags are read fresh on every call, so each request carries the filter selection current
        // at that moment.
        List<String> filterTags = filterView.getSelectTags(); // 当前筛选标签
        if (clearLoadMore) {
            // Clearing sessionId makes this a first-page request. The sort bar's filter count is
            // refreshed only then.
            this.sessionId = ""; // 清空加载更多状态
            sortBar.setFilterNum(filterTags.size());
        }

        String sortType = sortBar.getSortType();
        boolean sortDesc = sortBar.isDescending();
        // The fourth argument is the inverse of isDescending(). For example, a descending sort bar
        // sends false.
        AuctionSearchApi.searchAuctionProducts(searchQuery, activityId, sortType, !sortDesc, filterTags, sessionId,
                new ApiCallback<Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchResult>() {
                    @Override
                    public void onSuccess(Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchResult result) {
                        // Content is shown before the rows are built, so the loading or error
                        // state is replaced on every successful response.
                        statusView.showContent();
                        showResult(result);
                    }

                    @Override
                    public void onFailure(SimpleMsg msg) {
                        // 加载更多时失败
                        if (TextUtils.isEmpty(sessionId) == false) return;
                        // Reached only when sessionId is empty, that is, after a failed first-page
                        // request. A failed load-more leaves the current list and state as they
                        // are.
                        statusView.showError(msg);
                    }
                });
    }

    private void toggleFilter(boolean show) {
        if (slideInAnimation == null) {
            // Loaded once and reused for every later opening.
            slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
            AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        }
        if (show) {
            // Opening makes the mask and the panel visible, slides the panel in, and records an
            // exposure each time.
            filterMask.setVisibility(View.VISIBLE);
            filterPanel.setVisibility(View.VISIBLE);
            filterPanel.startAnimation(slideInAnimation);

            // 神策埋点 搜索结果页 e_2021112519100264
            SAStat.EventMore more = SAStat.EventMore.build();
            more.putKv("event_bu_type", isChannelScene() ? "0" : "1");
            more.putKv("event_extrapayload", "");
            more.putKv("event_search_word", searchQuery);
            SAStat.trackExpose(this, "e_2021112519100264", more);
        } else {
            // Every close, whether from the mask, the close button, confirm or back, hides both
            // views and reloads the first page with the current tags.
            filterMask.setVisibility(View.GONE);
            filterPanel.setVisibility(View.GONE);
            loadSearchResult(true);
        }
    }
}
