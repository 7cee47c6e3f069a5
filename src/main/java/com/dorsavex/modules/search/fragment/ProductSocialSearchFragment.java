/*
 * Shows paged product search results for a query in a staggered grid that switches between two
 * columns and one, with sort tabs above it and a filter drawer on the side. Every load goes
 * through loadData, which first has requestPage fill the shared page and search fields and then
 * calls the search API. Its callback updates the grid, the loading, empty and error states, the
 * paging helper and the filter panel. Becoming visible, a sort-tab change and closing the drawer
 * each start a refresh. The drawer is inflated once into the activity's content view, and any
 * later instance that finds it there reuses it.
 */
package com.dorsavex.modules.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHART_ClientArtTextSearchParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHART_SessionRequest;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_SEARCHART_ClientArtTextSearchCountParam;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.filter.ArtFilterData;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.adapter.product_result.SearchResultAdapter;
import com.dorsavex.modules.search.adapter.product_result.items.SearchStaggeredDecoration;
import com.dorsavex.modules.search.api.SearchApi;
import com.dorsavex.modules.search.model.ProductSearchResponse;
import com.dorsavex.modules.search.model.event.ProductLayerEvent;
import com.dorsavex.modules.search.util.SearchSourceUtil;
import com.dorsavex.modules.search.widget.ArtFilterContainer;
import com.dorsavex.modules.search.widgets.ArtTableBarsView;
import com.dorsavex.modules.search.widgets.SearchResultSocialEmptyView;
import com.milania.common.helper.LoadMoreHelper;
import com.milania.common.helper.PageStateController;
import com.milania.common.modules.recommend.video.VideoOnScrollListener;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.DisplayUtils;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own load-more callback, as the click listener for the back-to-top button, and as
 * the sort and filter callback of the tab bar.
 */
public class ProductSocialSearchFragment extends StickSearchChildFragment implements LoadMoreHelper.LoadMoreCallback,
        View.OnClickListener, ArtTableBarsView.FilterChangeCallback {
    LinearLayout filterBar;
    AppBarLayout appBar;
    RecyclerView recyclerView;
    ImageView backTopView;
    ArtTableBarsView filterTableBars;
    SearchResultSocialEmptyView emptyView;
    public DrawerLayout drawer;
    private DrawerLayout.DrawerListener drawerListener;
    FrameLayout drawerContent;
    ArtFilterContainer filterContainer;
    /**
     * Copied into searchParam only when searchParam is first built.
     */
    int topSpuId = 0;
    String scene = "";
    String query = "";
    /**
     * Becomes true after the first successful response; from then on, empty or non-empty results
     * no longer change the filter bar's visibility.
     */
    boolean hasLoaded = false;
    /**
     * requestPage maps 1 to DEFAULT, 2 to FIRST_ON_SALE and any other value to MIN_SKU_PRICE.
     */
    int sortType = 1;
    boolean sortAsc = false;
    /**
     * Built on the first request and reused after that, so query and topSpuId stay fixed while
     * sort, session and filter fields are overwritten on every request.
     */
    public Api_NodeSEARCHART_ClientArtTextSearchParam searchParam = null;
    /**
     * Null until the drawer first closes; then it holds the values selected in the filter panel
     * and is sent as artFilterValues.
     */
    List<String> filterValues;
    private SearchResultAdapter adapter;
    private LoadMoreHelper pagingHelper;
    private Api_NodeSEARCH_PageParameter pageParameter;
    private StaggeredGridLayoutManager layoutManager;
    private PageStateController stateLayout;
    private View loadingView;
    private View loadingBgView;
    private int pageSize = 20;
    /**
     * Zero-based page number; the offset is pageIndex * pageSize, so page 2 asks from offset 40.
     */
    private int pageIndex = 0;
    /**
     * Measured from the tab bar on the first scroll and written back to its layout params at the
     * start of each refresh.
     */
    int filterBarHeight = 0;
    /**
     * Cleared on refresh and replaced from each successful response, so later pages continue the
     * same server session.
     */
    private String sessionId = "";
    /**
     * Running sum of vertical scroll deltas, zeroed whenever the list jumps to the top; above 20
     * the back-to-top button shows.
     */
    private int scrollOffset = 0;
    boolean staggeredTwoColumns = true;
    /**
     * False until the first successful response; the first refreshed response forces the
     * two-column layout.
     */
    boolean requested = false;
    /**
     * Updated on every scroll; toggleColumns scrolls back to this position so the same item stays
     * in view after the span count changes.
     */
    int firstVisiblePosition = 0;
    /**
     * Comes from the arguments; while true, becoming visible defers the load instead of starting
     * it.
     */
    boolean skipFirstVisible;

    /**
     * Shared analytics payload: the current query plus the source mapped from scene.
     */
    private SAStat.EventMore buildEventMore() {
        return SAStat.EventMore.build().putKv("query", query).putKv("source", SearchSourceUtil.toSource(scene));
    }

    /**
     * The jump has no animation, so scrollOffset is zeroed here to keep the button threshold
     * consistent, and the app bar is expanded again at once.
     */
    private void scrollToTop() {
        recyclerView.scrollToPosition(0);
        scrollOffset = 0;
        resetResults();
        backTopView.setVisibility(View.GONE);
        appBar.setExpanded(true, false);
    }

    /**
     * Flips between two spans and one, tells the adapter the new mode, resets its video playback
     * and rebinds every item because their layouts change. loadData relies on this: it sets the
     * flag to false first so that one toggle always lands on two columns.
     */
    public void toggleColumns() {
        staggeredTwoColumns = !staggeredTwoColumns;
        adapter.setCrossCountTwo(staggeredTwoColumns);
        layoutManager.setSpanCount(staggeredTwoColumns ? 2 : 1);
        adapter.resetVideo();
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(firstVisiblePosition);
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_search_art_result_product;
    }

    /**
     * Returns the label for the current column mode.
     */
    public String getSwitchDesc() {
        return staggeredTwoColumns ? "竖版" : "横版";
    }

    /**
     * Only events of type 0 close the drawer, and only if it is open at the end edge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideDrawer(ProductLayerEvent event) {
        if (event.type == 0) {
            if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            }
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_search_result_back) {
            activity.onBackPressed();
        } else if (id == R.id.iv_backTop) {
            scrollToTop();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Reads the arguments written by newInstance; when a key is missing the defaults are an empty
     * query, scene LIVE_HOUSE, topSpuId 0 and no skipping.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (null != args) {
            query = args.getString("q", "");
            args.getString("searchKeyWordType", "");
            args.getString("predictiveWordPosition", "");
            args.getString("predictiveWordOriginalWord", "");
            scene = args.getString("scene", "LIVE_HOUSE");
            topSpuId = args.getInt("topSpuId", 0);
            skipFirstVisible = args.getBoolean("skipFirstVisible", false);
        }

        // Clears the skip flag after 200 ms, so only visibility changes inside that window are
        // deferred; a load deferred while the page is still shown runs then.
        ThreadUtils.getMain().postDelayed(() -> {
            skipFirstVisible = false;
            if (pendingReload && getUserVisibleHint()) {
                pendingReload = false;
                loadData(true);
            }
        }, 200);
    }

    /**
     * The null check covers a fragment destroyed before initView created the helper.
     */
    public void onDestroy() {
        if (null != pagingHelper) {
            pagingHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (null != drawerListener) {
            drawer.removeDrawerListener(drawerListener);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Rebinds all items when the page is shown again.
     */
    public void onVisibleAgain() {
        super.onVisibleAgain();
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * True while the filter bar is visible; the load callback sets that from whether the result is
     * empty, but only before the first load completes.
     */
    boolean hasShops() {
        return filterBar.getVisibility() == View.VISIBLE;
    }

    /**
     * Prepares the shared state before a call: a refresh restarts at page 0 with an empty session,
     * any other call advances one page. When a next-page call fails, onFailure steps pageIndex
     * back.
     */
    private void requestPage(boolean refresh) {
        if (refresh) {
            pageIndex = 0;
            sessionId = "";
        } else {
            pageIndex++;
        }
        pageParameter = new Api_NodeSEARCH_PageParameter();
        pageParameter.limit = pageSize;
        pageParameter.offset = pageIndex * pageParameter.limit;
        if (searchParam == null) {
            searchParam = new Api_NodeSEARCHART_ClientArtTextSearchParam();
            searchParam.q = query;
            searchParam.topSpuId = topSpuId;
        }
        // For example, sortType 3 with sortAsc true asks for MIN_SKU_PRICE ascending.
        searchParam.sortType = sortType == 1 ? "DEFAULT" : sortType == 2 ? "FIRST_ON_SALE" : "MIN_SKU_PRICE";
        searchParam.sortAsc = sortAsc;
        adapter.setSearchKeyWord(query);
        searchParam.sessionRequest = new Api_NodeSEARCHART_SessionRequest();
        searchParam.sessionRequest.sessionId = sessionId;
        // The pull count is fixed at 20 and does not follow pageSize.
        searchParam.sessionRequest.pullNum = 20;
        searchParam.artFilterValues = filterValues;
    }

    /**
     * Set when a load triggered by visibility was deferred; cleared once that load runs.
     */
    private boolean pendingReload = false;

    /**
     * While skipFirstVisible holds, becoming visible does not load at once. The deferred refresh
     * runs when the flag clears if the page is still shown, else the next time it is shown.
     */
    public void onVisible(boolean visible) {
        super.onVisible(visible);
        if (visible) {
            if (!skipFirstVisible) {
                loadData(true);
            } else {
                pendingReload = true;
            }
        } else {
            // Becoming hidden with a deferred load still pending runs it now.
            if (pendingReload) {
                pendingReload = false;
                loadData(true);
            }
        }
    }

    /**
     * Packs the values that onCreate reads back, so the bundle keys must match there.
     */
    public static ProductSocialSearchFragment newInstance(String query, String kwType, String position, String pWord,
                                                          boolean skipFirstVisible, String scene, int topSpuId) {
        ProductSocialSearchFragment fragment = new ProductSocialSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("q", query);
        bundle.putString("searchKeyWordType", kwType);
        bundle.putString("predictiveWordPosition", position);
        bundle.putString("predictiveWordOriginalWord", pWord);
        bundle.putBoolean("skipFirstVisible", skipFirstVisible);
        bundle.putString("scene", scene);
        bundle.putInt("topSpuId", topSpuId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadData(boolean refresh) {
        // The show-layer event is posted before every request, whether refresh or next page.
        EventBus.getDefault().post(ProductLayerEvent.getShowProductLayerEvent());

        // Must run first: it builds searchParam and moves pageIndex, and the callback reads both.
        requestPage(refresh);
        ApiCallback2<ProductSearchResponse> apiCallback2 = new ApiCallback2<ProductSearchResponse>() {
            public void onSuccess(ProductSearchResponse obj) {
                // Only on the first successful refresh: the toggle lands on two columns whatever
                // mode was active, then a create(false) layer event is posted.
                if (refresh && !requested) {
                    // 重置为两列
                    staggeredTwoColumns = false;
                    toggleColumns();
                    EventBus.getDefault().post(ProductLayerEvent.create(false));
                }
                adapter.setArtLinkUrl(obj.searchResult.artConsultant.consultPageLink);
                sessionId = obj.searchResult.sessionResponse.sessionId;
                requested = true;
                // An empty result hides the filter bar and a non-empty one shows it, both only
                // before the first load; on a refresh the same test drives updateResultState.
                if (StringUtils.isEmpty(obj.searchResult.result)) {
                    if (!hasLoaded) {
                        filterBar.setVisibility(View.GONE);
                    }
                    if (refresh) {
                        updateResultState(false);
                    }
                } else {
                    if (!hasLoaded) {
                        filterBar.setVisibility(View.VISIBLE);
                    }
                    if (refresh) {
                        updateResultState(true);
                    }
                }
                // When items arrive on page 0, any touch in progress is cancelled and the list
                // jumps to the top before the adapter gets the data; the first argument of
                // resetItems tells the adapter whether this is the first page.
                if (!StringUtils.isEmpty(obj.items)) {
                    stateLayout.showContent();
                    if (pageIndex == 0) {
                        try {
                            recyclerView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                                    MotionEvent.ACTION_CANCEL, 0, 0, 0));//取消正在进行的触摸事件
                        } catch (Exception e) {
                            Logger.error("product_search", e);
                        }
                        recyclerView.scrollToPosition(0);
                        scrollOffset = 0;
                    }
                    adapter.resetItems(pageIndex == 0, obj.items);
                    // When the server reports no more results, paging ends; otherwise the items
                    // and the page size go to the paging helper.
                    if (!obj.searchResult.sessionResponse.hasMore) {
                        pagingHelper.finishLoad((List) null);
                    } else {
                        pagingHelper.finishLoadPage(obj.items, pageSize);
                    }
                    stateLayout.showContent();
                } else {
                    // With no items, only page 0 shows the empty view built with the consultant
                    // link; an empty later page only ends paging.
                    if (pageIndex == 0) {
                        emptyView.layoutForSearch(obj.searchResult.artConsultant.consultPageLink);
                        stateLayout.showEmpty();
                    }
                    pagingHelper.finishLoad((List) null);
                }
                // The filter panel gets the current search params, converted to the count param
                // type through a serialize and deserialize round trip, together with the server's
                // filter groups; tapping a filter item closes the drawer.
                if (null != filterContainer && null != obj.searchResult.filters) {
                    ArtFilterData data = new ArtFilterData(Api_SEARCHART_ClientArtTextSearchCountParam.deserialize(searchParam.serialize()),
                            obj.searchResult.filters.filters);
                    filterContainer.filterPanel.setFilterData(data);
                    filterContainer.filterPanel.setSearchArtworkFilterViewOnClickListener((filterItem, position) -> drawer.closeDrawer(GravityCompat.END));
                }
                hasLoaded = true;
            }

            // On refresh it picks the loading view: the background placeholder when the adapter
            // holds no data, otherwise the plain loading view. It then restores the tab bar height
            // measured on the first scroll.
            public void onStart() {
                if (refresh) {
                    if (StringUtils.isEmpty(adapter.getData())) {
                        stateLayout.setLodingView(loadingBgView);
                    } else {
                        stateLayout.setLodingView(loadingView);
                    }
                    stateLayout.showLoading();
                    resetResults();
                    updateResultState(false);
                    if (filterTableBars.getVisibility() == View.VISIBLE && filterBarHeight > 0) {
                        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) filterTableBars.getLayoutParams();
                        llp.height = filterBarHeight;
                        filterTableBars.setLayoutParams(llp);
                    }
                }
            }

            // A failed refresh shows the error state, whose retry starts a new refresh. A failed
            // next page keeps the list, shows a toast and steps pageIndex back so the retry asks
            // for the same offset; a failed page 3 leaves pageIndex at 2.
            public void onFailure(SimpleMsg msg) {
                if (refresh) {
                    stateLayout.showError(msg);
                    updateResultState(false);
                } else {
                    ToastUtils.showToast(msg.getContent());
                    pageIndex--;
                    pagingHelper.loadFailed();
                    updateResultState(true);
                }
            }
        };
        SearchApi.searchArtProducts(apiCallback2, searchParam);
    }

    /**
     * Binds the views and creates the state controller, paging helper, adapter and shared drawer;
     * loadData and its callback use all of them, so this must run before any load.
     */
    public void initView(View contentView) {
        this.filterBar = contentView.findViewById(R.id.llFilterBar);
        this.appBar = contentView.findViewById(R.id.appbar);
        this.recyclerView = contentView.findViewById(R.id.recyclerView);
        this.backTopView = contentView.findViewById(R.id.iv_backTop);
        this.filterTableBars = contentView.findViewById(R.id.filterBar);
        // Inflated without a parent because they are only handed to the state controller as
        // loading views at the start of a refresh.
        this.loadingBgView = LayoutInflater.from(getContext()).inflate(R.layout.layout_search_result_product_loading_bg, null, false);
        this.loadingView = LayoutInflater.from(getContext()).inflate(R.layout.vary_loading, null, false);
        this.stateLayout = PageStateController.create(activity, recyclerView);
        this.emptyView = new SearchResultSocialEmptyView(activity);
        this.stateLayout.setEmptyView(emptyView);
        this.stateLayout.setRetryClickListener(v -> {
            stateLayout.showLoading();
            loadData(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        this.pagingHelper = LoadMoreHelper.create(this);
        backTopView.setOnClickListener(this);
        filterTableBars.setMFilterChangeCallback(this);
        filterTableBars.setArtFilterTypeSACallback(new ArtTableBarsView.ArtFilterTypeCallback() {
            @Override
            public void onFilterClick() {
                SAStat.clickFragment(ProductSocialSearchFragment.this, "e_68202206131902", buildEventMore());
            }

            @Override
            public void onTextsReported() {
                SAStat.exposeFragment(ProductSocialSearchFragment.this, "e_68202206131901", buildEventMore());
            }

            @Override
            public void onTabClick(String tab) {
                SAStat.clickFragment(ProductSocialSearchFragment.this, "e_68202206131900", buildEventMore().putKv("rank_type", tab));
            }

            @Override
            public void onTabTextReported(String tab) {
                SAStat.exposeFragment(ProductSocialSearchFragment.this, "e_68202206131859", buildEventMore().putKv("rank_type", tab));
            }
        });
        filterTableBars.reportTabTexts();

        adapter = new SearchResultAdapter();
        adapter.setSearchKeyword(true);
        adapter.setEnableMargin(false);
        adapter.setSource(SearchSourceUtil.toSource(scene));
        // With GAP_HANDLING_NONE the layout manager does not close gaps by itself; they are only
        // fixed by the invalidateSpanAssignments call in the scroll listener below.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SearchStaggeredDecoration());
        // Gives the video scroll listener the adapter so playback follows scrolling.
        recyclerView.addOnScrollListener(new VideoOnScrollListener(adapter));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView2, int newState) {
                // When scrolling stops with item 1 fully visible in either column, span
                // assignments are recomputed so the top rows lay out again without gaps.
                int[] visibleItemPositions = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(visibleItemPositions);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (visibleItemPositions[0] == 1 || visibleItemPositions[1] == 1) {
                        layoutManager.invalidateSpanAssignments();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView2, int dx, int dy) {
                super.onScrolled(recyclerView2, dx, dy);
                // Measured lazily here because the bar has a height only after layout.
                if (filterBarHeight == 0) {
                    filterBarHeight = filterTableBars.getHeight();
                }
                scrollOffset += dy;

                if (scrollOffset > 20) {
                    backTopView.setVisibility(View.VISIBLE);
                } else {
                    backTopView.setVisibility(View.GONE);
                }

                // In two columns the lower of the two per-span first positions is kept; spans at 6
                // and 5 give 5.
                if (staggeredTwoColumns) {
                    int[] visiblePositions = new int[2];
                    layoutManager.findFirstCompletelyVisibleItemPositions(visiblePositions);
                    firstVisiblePosition = Math.min(visiblePositions[0], visiblePositions[1]);
                } else {
                    int[] visiblePositions = new int[1];
                    layoutManager.findFirstCompletelyVisibleItemPositions(visiblePositions);
                    firstVisiblePosition = visiblePositions[0];
                }
            }
        });
        stateLayout.showLoading();
        pagingHelper.attach(recyclerView);

        // Looks up the drawer in the activity's content view, so a drawer added by an earlier
        // instance is reused instead of being inflated twice.
        ViewGroup viewGroup = hostActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (viewGroup.findViewById(R.id.art_search_product_drawer) == null) {
            drawer = (DrawerLayout) LayoutInflater.from(activity).inflate(R.layout.layout_search_result_art_product_drawer, viewGroup, false);
            // Locked closed so swipes cannot open it; only the openDrawer call in onFilterReset
            // opens it.
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            viewGroup.addView(drawer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            drawer = viewGroup.findViewById(R.id.art_search_product_drawer);
        }
        // Both are looked up in the whole content view, so they belong to the shared drawer.
        drawerContent = viewGroup.findViewById(R.id.searchDrawerContent);
        filterContainer = viewGroup.findViewById(R.id.art_filter_container);

        ViewGroup.LayoutParams lp = drawerContent.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The panel takes four fifths of the display width; a 1080-pixel display gives 864.
        lp.width = DisplayUtils.getDisplayWidth() * 4 / 5;
        drawerContent.setLayoutParams(lp);
        drawerListener = new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @SensorsDataInstrumented
            public void onDrawerOpened(@NonNull View drawerView) {
                SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView);
            }

            @SensorsDataInstrumented
            public void onDrawerClosed(@NonNull View drawerView) {
                if (null != filterContainer && null != getContext()) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(drawerView.getWindowToken(), 0);

                    drawer.setVisibility(View.GONE);

                    filterValues = filterContainer.filterPanel.getSelectedValues();
                    filterTableBars.setFilterSelected(filterValues.size());
                    loadData(true);
                }
                SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
            }

            public void onDrawerStateChanged(int newState) {
            }
        };
        drawer.addDrawerListener(drawerListener);
        // Kept hidden until onFilterReset shows it.
        drawer.setVisibility(View.GONE);
    }

    // ============filter call back=================
    @Override
    public void onFilterReset() {
        // Makes the drawer visible first, then opens it from the end edge 150 ms later on the main
        // thread.
        drawer.setVisibility(View.VISIBLE);
        ThreadUtils.getMain().postDelayed(() -> drawer.openDrawer(GravityCompat.END), 150);
    }

    @Override
    public void onFilterChanged(int sortType, boolean sortAsc) {
        this.sortType = sortType;
        this.sortAsc = sortAsc;
        loadData(true);
    }
}
