/*
 * Shows product search results in a staggered grid that can switch between two columns and one,
 * with paging, sort tabs and a filter drawer placed in the host activity's content view. Becoming
 * visible, tapping retry, changing sort or closing the drawer all go through loadData, which has
 * requestPage set the page window on the shared searchRequest before the search call. On success
 * the callback fills the list and the shop or ad banner, then replaces the filter groups and
 * address items with the server's, re-marking earlier selections. The drawer's filter container
 * edits its own copy of the request, and closing the drawer adopts that copy and reloads from the
 * first page. The fields searchRequest, pageIndex, selectedFilters, filterGroups and selectedItems
 * hold the state that persists between requests.
 */
package com.dorsavex.modules.search.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT2_OnlyProductInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchRequestParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchShopInfoEntity;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.adapter.product_result.SearchResultAdapter;
import com.dorsavex.modules.search.adapter.product_result.items.SearchStaggeredDecoration;
import com.dorsavex.modules.search.api.SearchApi;
import com.dorsavex.modules.search.model.AddressItem;
import com.dorsavex.modules.search.model.FilterGroup;
import com.dorsavex.modules.search.model.FilterOption;
import com.dorsavex.modules.search.model.SearchPageResult;
import com.dorsavex.modules.search.model.event.ProductLayerEvent;
import com.dorsavex.modules.search.util.SearchSourceUtil;
import com.dorsavex.modules.search.widget.ProductFilterContainer;
import com.dorsavex.modules.search.widgets.ProductSearchResourceView;
import com.dorsavex.modules.search.widgets.SearchResultEmptyView;
import com.milania.common.helper.LoadMoreHelper;
import com.milania.common.helper.PageStateController;
import com.milania.common.modules.recommend.video.VideoOnScrollListener;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.TableBarsView;
import com.milania.utils.DisplayUtils;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own load-more callback, click listener, sort-tab listener and global layout
 * listener, and initView registers it for each role.
 */
public class ProductSearchFragment extends StickSearchChildFragment implements LoadMoreHelper.LoadMoreCallback, View.OnClickListener, TableBarsView.OnFilterListener, ViewTreeObserver.OnGlobalLayoutListener {
    int topSpuId = 0;
    String scene = "";
    String query = "";
    /**
     * Set once the first response is handled, so that later responses no longer change the
     * visibility of the filter bar row.
     */
    boolean hasLoaded = false;
    /**
     * Created on the first requestPage and then changed in place by sort tabs, and replaced by the
     * drawer's copy when the drawer closes, so filters and sorting carry over between requests.
     */
    public Api_NodeSEARCH_SearchRequestParam searchRequest = null;
    private Api_NodeSEARCH_PageParameter pageParam;
    private LoadMoreHelper loadMoreHelper;
    private int pageSize = 20;
    /**
     * Zero-based page number, from which requestPage derives the request offset.
     */
    private int pageIndex = 0;
    /**
     * Height of the filter tab bar, recorded on the first scroll event and written back to its
     * layout params at the start of each refresh.
     */
    int filterBarHeight = 0;
    /**
     * Running sum of vertical scroll deltas, which decides whether the back-to-top button shows.
     */
    private int scrollOffset = 0;

    /**
     * Copies of filter groups holding only their selected options, rebuilt from filterGroups and
     * later used to re-mark options in the next response.
     */
    private List<FilterGroup> selectedFilters = new ArrayList<>();
    private List<FilterGroup> filterGroups = new ArrayList<>();
    /**
     * Holds the address items from the last response, with selection flags, and is read when the
     * next response arrives.
     */
    private List<AddressItem> selectedItems = new ArrayList<>();

    /**
     * Lights the filter indicator when any of these is set: the activity flag equals 2, a positive
     * price bound, a full province, city and region triple, or at least one selected filter
     * option.
     */
    private void updateFilterStatus() {
        rebuildSelectedFilters();
        boolean status = false;
        if (searchRequest != null &&
                (searchRequest.hasActivity == 2 || searchRequest.minPrice > 0
                        || searchRequest.maxPrice > 0)) {
            status = true;
        }
        if (!status && searchRequest != null) {
            // All three address ids must be non-empty, so a province without a city and region
            // does not count as an active filter.
            status = StringUtils.isEmpty(searchRequest.provinceId) || StringUtils.isEmpty(searchRequest.cityId) || StringUtils.isEmpty(searchRequest.regionId) ? false : true;
        }
        if (!status) {
            status = !StringUtils.isEmptyList(selectedFilters);
        }
        filterBars.setFilterStatus(status);
    }

    /**
     * Base analytics parameters for the sort and filter tab events, which carry the query and the
     * source derived from the scene.
     */
    private SAStat.EventMore buildSearchEventParams() {
        return SAStat.EventMore.build().putKv("query", query).putKv("source", SearchSourceUtil.getSource(scene));
    }

    /**
     * Keeps only the groups that have at least one selected option, and copies their descriptive
     * fields into new FilterGroup objects so that the source groups stay as they are.
     */
    private void rebuildSelectedFilters() {
        selectedFilters.clear();
        for (FilterGroup filterGroup : filterGroups) {
            List<FilterOption> options = new ArrayList<>();
            if (filterGroup != null && !StringUtils.isEmptyList(filterGroup.options)) {
                for (FilterOption filterOption : filterGroup.options) {
                    if (filterOption.selected) {
                        options.add(filterOption);
                    }
                }
            }
            // A null group or a group with no options yields an empty list and is skipped here, so
            // its fields are never read.
            if (!StringUtils.isEmptyList(options)) {
                FilterGroup newFilter = new FilterGroup();
                newFilter.type = filterGroup.type;
                newFilter.key = filterGroup.key;
                newFilter.title = filterGroup.title;
                newFilter.description = filterGroup.description;
                newFilter.displayStyle = filterGroup.displayStyle;
                newFilter.options = options;
                selectedFilters.add(newFilter);
            }
        }
    }

    /**
     * Also resets the scroll sum and collapses nothing: the app bar is expanded again without
     * animation, so the header shows in full at the top of the list.
     */
    private void scrollToTop() {
        recyclerView.scrollToPosition(0);
        scrollOffset = 0;
        resetResults();
        backTopView.setVisibility(View.GONE);
        appBar.setExpanded(true, false);
    }

    /**
     * Flips the column mode, then updates the adapter's layout flag and the span count to match,
     * resets video playback state, and rebinds every item.
     */
    public void toggleGridMode() {
        twoColumns = !twoColumns;
        resultAdapter.setCrossCountTwo(twoColumns);
        layoutManager.setSpanCount(twoColumns ? 2 : 1);
        resultAdapter.resetVideo();
        resultAdapter.notifyDataSetChanged();
        // Returns to the item recorded by the scroll listener, because rebinding with a new span
        // count would otherwise lose the reading position.
        recyclerView.scrollToPosition(firstVisiblePosition);
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_search_result_product;
    }

    LinearLayout filterBar;
    AppBarLayout appBar;
    ProductSearchResourceView resourceView;
    RecyclerView recyclerView;
    ImageView backTopView;
    TableBarsView filterBars;

    private SearchResultAdapter resultAdapter;
    private StaggeredGridLayoutManager layoutManager;

    public DrawerLayout drawerLayout;
    FrameLayout drawerContent;
    ProductFilterContainer filterContainer;
    private DrawerLayout.DrawerListener drawerListener;

    private PageStateController stateLayout;
    private View loadingBgView;
    private View loadingView;
    private boolean keyboardVisible = false;

    /**
     * Starts as true to match the span count of two given to the layout manager in initView.
     */
    boolean twoColumns = true;

    /**
     * Returns one of two labels chosen by the current column mode.
     */
    public String getSwitchDesc() {
        return twoColumns ? "竖版" : "横版";
    }

    /**
     * Only event type 0 closes the drawer, and only when it is open, so other ProductLayerEvent
     * types pass through with no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideDrawer(ProductLayerEvent event) {
        if (event.type == 0) {
            if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                drawerLayout.closeDrawer(GravityCompat.END);
            }
        }
    }

    /**
     * Rebinds every item on return, so that items shown again are refreshed.
     */
    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();

        if (resultAdapter != null) {
            resultAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The click is reported to analytics after it has been handled, for both the back and
     * back-to-top views as well as for other ids.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_search_result_back) {
            hostActivity.onBackPressed();
        } else if (id == R.id.iv_backTop) {
            scrollToTop();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Read from the arguments and cleared 200 ms after onCreate; while it is set, a visible
     * callback sets pendingLoad rather than loading.
     */
    boolean skipFirstVisible;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            query = getArguments().getString("q", "");
            String searchKeyWordType = getArguments().getString("searchKeyWordType", "");
            String predictiveWordPosition = getArguments().getString("predictiveWordPosition", "");
            String predictiveWordOriginalWord = getArguments().getString("predictiveWordOriginalWord", "");
            scene = getArguments().getString("scene", "LIVE_HOUSE");
            topSpuId = getArguments().getInt("topSpuId", 0);
            // Defaults to false, so without this argument the first visible callback loads at
            // once.
            skipFirstVisible = getArguments().getBoolean("skipFirstVisible", false);
        }
        // Visible callbacks within the first 200 ms after creation defer loading through
        // pendingLoad when skipFirstVisible was passed in; one deferred while the page is still
        // shown runs then.
        ThreadUtils.getMain().postDelayed(new Runnable() {
            @Override
            public void run() {
                skipFirstVisible = false;
                if (pendingLoad && getUserVisibleHint()) {
                    pendingLoad = false;
                    loadData(true);
                }
            }
        }, 200);
    }

    /**
     * Releases the load-more helper and detaches the keyboard listener from the shared drawer,
     * which outlives this fragment in the activity's content view.
     */
    @Override
    public void onDestroy() {
        if (loadMoreHelper != null) {
            loadMoreHelper.release();
        }
        drawerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDestroy();
    }

    /**
     * Unregisters from EventBus to match the registration in onViewCreated, and detaches both
     * listeners from the shared drawer so another fragment's events do not reach this one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (drawerListener != null) {
            drawerLayout.removeDrawerListener(drawerListener);
            drawerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    /**
     * Infers the soft keyboard state from how much of the root view's height lies outside the
     * visible window frame.
     */
    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        drawerLayout.getWindowVisibleDisplayFrame(rect);
        int screenHeight = drawerLayout.getRootView().getHeight();
        // For example, a root 2000 px high with a visible frame of 1200 px gives 800 px; that is
        // more than 500, a quarter of the height, so the keyboard counts as shown.
        int keypadHeight = screenHeight - (rect.bottom - rect.top);
        if (keypadHeight > screenHeight / 4) {
            // 键盘弹出
            keyboardVisible = true;
        } else {
            // 键盘收起
            if (keyboardVisible && filterContainer != null && filterContainer.minPriceInput != null && filterContainer.maxPriceInput != null) {
                // Only the change from shown to hidden applies the filters, which commits the
                // typed price range without needing a confirm tap; repeated layouts while the
                // keyboard stays hidden do nothing.
                filterContainer.applyFilters();
            }
            keyboardVisible = false;
        }
    }

    /**
     * Guards against registering twice if the view is created again while the fragment is still
     * registered.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * The row is shown only when the first response has results, so this tells the parent whether
     * the search found anything.
     */
    @Override
    boolean hasShops() {
        return filterBar.getVisibility() == View.VISIBLE;
    }

    /**
     * Must run before each search call: it moves pageIndex and writes a fresh page window into
     * searchRequest, creating the request with default sorting on first use.
     */
    private void requestPage(boolean refresh) {
        if (refresh) pageIndex = 0;
        else pageIndex++;

        pageParam = new Api_NodeSEARCH_PageParameter();
        pageParam.limit = pageSize;
        // The offset counts items, not pages: with a limit of 20 and pageIndex 2 the request asks
        // for items 40 to 59.
        pageParam.offset = pageParam.limit * pageIndex;

        // The request is built only once, so a new query, scene or topSpuId after the first load
        // does not reach it.
        if (searchRequest == null) {
            searchRequest = new Api_NodeSEARCH_SearchRequestParam();
            searchRequest.q = query;
            searchRequest.sortType = "DEFAULT";
            searchRequest.sortAsc = false;
            searchRequest.scene = scene;
            searchRequest.topSpuId = topSpuId;
        }
        resultAdapter.setSearchKeyWord(query);
        searchRequest.page = pageParam;
        // Set on every request, including requests that use the drawer's copy of searchRequest.
        searchRequest.retAuctionProduct = true;
    }

    /**
     * Packs every parameter into the arguments bundle under the keys that onCreate reads back.
     */
    public static ProductSearchFragment newInstance(String query, String searchKeyWordType, String predictiveWordPosition, String predictiveWordOriginalWord, boolean skipFirstVisible, String scene, int topSpuId) {
        ProductSearchFragment fragment = new ProductSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("q", query);
        bundle.putString("searchKeyWordType", searchKeyWordType);
        bundle.putString("predictiveWordPosition", predictiveWordPosition);
        bundle.putString("predictiveWordOriginalWord", predictiveWordOriginalWord);
        bundle.putBoolean("skipFirstVisible", skipFirstVisible);
        bundle.putString("scene", scene);
        bundle.putInt("topSpuId", topSpuId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onVisible(boolean visible) {
        super.onVisible(visible);
        // A deferred load runs when the skip flag clears if the page is still shown, else on the
        // next visible callback, and is consumed once.
        if (visible) {
            if (!skipFirstVisible) {
                loadData(true);
            } else {
                pendingLoad = true;
            }

        } else {
            if (pendingLoad) {
                pendingLoad = false;
                loadData(true);
            }
        }
    }

    /**
     * Set when a visible callback comes while skipFirstVisible holds, and cleared when the
     * deferred load runs.
     */
    private boolean pendingLoad = false;

    /**
     * Posts the show-layer event, prepares the request, and sends the search; the callback
     * captures refresh, so a first-page load and a load-more are handled differently.
     */
    @Override
    public void loadData(final boolean refresh) {
        // Sent before each request, including load-more pages.
        EventBus.getDefault().post(ProductLayerEvent.getShowProductLayerEvent());
        requestPage(refresh);
        SearchApi.searchProducts(new ApiCallback2<SearchPageResult>() {
            @Override
            public void onStart() {
                // Only a refresh shows the loading state; load-more pages rely on the load-more
                // helper's own indicator.
                if (refresh) {
                    // A full placeholder view when nothing is listed yet, and a lighter loading
                    // view when there are results already showing.
                    if (StringUtils.isEmptyList(resultAdapter.getData())) {
                        stateLayout.setLodingView(loadingBgView);
                    } else {
                        stateLayout.setLodingView(loadingView);
                    }

                    stateLayout.showLoading();
                    resetResults();
                    updateResultState(false);
                    // The height is restored only once it is known, that is, after at least one
                    // scroll.
                    if (filterBars.getVisibility() == View.VISIBLE && filterBarHeight > 0) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) filterBars.getLayoutParams();
                        layoutParams.height = filterBarHeight;
                        filterBars.setLayoutParams(layoutParams);
                    }
                }
            }

            @Override
            public void onSuccess(SearchPageResult result) {
                // Only the first successful refresh sets the column mode. Because toggleGridMode
                // flips the flag, setting it to singleColumn first gives the right result:
                // singleColumn true becomes twoColumns false and a span count of 1.
                if (refresh && !filtersLoaded) {
                    twoColumns = result.singleColumn;
                    toggleGridMode();
                    EventBus.getDefault().post(ProductLayerEvent.gridModeEvent(twoColumns));
                }
                // After this first response, later refreshes keep the column mode the user picked.
                filtersLoaded = true;

                // The banner is bound when there is either an image link or shop info; with only
                // shop info, the image and link are passed as empty strings.
                if (result.imgLink != null || result.shopInfo != null) {
                    String img = "";
                    String url = "";
                    if (result.imgLink != null) {
                        img = result.imgLink.url;
                        url = result.imgLink.linkUrl;
                    }
                    // Captured into a local so the listener callbacks below report the ad id from
                    // this response.
                    long eventAdId = result.adId;
                    resourceView.bind(result.shopInfo, img, url, new ProductSearchResourceView.ResourceListener() {
                        @Override
                        public void onShopShown() {
                            SAStat.trackExposure(ProductSearchFragment.this, "e_69202103291542", buildAdEventParams(eventAdId, result.shopInfo));
                        }

                        @Override
                        public void onShopClicked() {
                            SAStat.trackClick(ProductSearchFragment.this, "e_69202103291543", buildAdEventParams(eventAdId, result.shopInfo));
                        }

                        @Override
                        public void onProductShown(int position, Api_NodePRODUCT2_OnlyProductInfo o) {
                            SAStat.trackExposure(ProductSearchFragment.this, "e_69202103291544", buildAdEventParams(eventAdId, result.shopInfo).putKv("spu_id", String.valueOf(o.spuId)).putKv("position", String.valueOf(position)));
                        }

                        @Override
                        public void onProductClicked(int position, Api_NodePRODUCT2_OnlyProductInfo o) {
                            SAStat.trackClick(ProductSearchFragment.this, "e_69202103291545", buildAdEventParams(eventAdId, result.shopInfo).putKv("spu_id", String.valueOf(o.spuId)).putKv("position", String.valueOf(position)));
                        }

                        @Override
                        public void onLogoShown(String mediaUrl) {
                            SAStat.trackExposure(ProductSearchFragment.this, "e_69202103291546", buildAdEventParams(eventAdId, result.shopInfo).putKv("event_media_url", mediaUrl));
                        }

                        @Override
                        public void onLogoClicked(String mediaUrl) {
                            SAStat.trackClick(ProductSearchFragment.this, "e_69202103291547", buildAdEventParams(eventAdId, result.shopInfo).putKv("event_media_url", mediaUrl));
                        }
                    });
                } else {
                    resourceView.setVisibility(View.GONE);
                }

                // The visibility of the filter bar row and the result state come from
                // pageResult.result, while the list itself comes from products.
                if (StringUtils.isEmptyList(result.pageResult.result)) {
                    // Only the first response sets this row's visibility, so a later empty
                    // filtered search keeps the bar and the user can clear filters.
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

                // Empty or null products leave the items as they were and end paging, showing the
                // empty view only on the first page.
                if (!StringUtils.isEmptyList(result.products)) {
                    stateLayout.showContent();
                    // On a first page, any touch in progress is cancelled and the list returns to
                    // the top before items are replaced, so a drag or fling does not go on over
                    // the new content.
                    if (pageIndex == 0) {
                        try {
                            // 取消进行中的触摸事件
                            recyclerView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
                        } catch (Exception e) {
                            Logger.logError("product_search", e);
                        }
                        recyclerView.scrollToPosition(0);
                        scrollOffset = 0;
                    }
                    // Replaces the items when pageIndex is 0, and appends them otherwise.
                    resultAdapter.resetItems(pageIndex == 0, result.products);
                    // A short page marks the end: with a page size of 20, a response of 13 items
                    // stops further load-more calls.
                    if (result.products.size() < pageSize) {
                        loadMoreHelper.onLoadFinished((List<?>) null);
                    } else {
                        loadMoreHelper.onPageLoaded(result.products, pageSize);
                    }
                    stateLayout.showContent();
                } else {
                    if (pageIndex == 0) {
                        stateLayout.showEmpty();
                    }
                    loadMoreHelper.onLoadFinished((List<?>) null);
                }


                // Each response replaces the filter groups, so options that are no longer offered
                // drop out, and prior selections are mapped onto the new groups below.
                filterGroups.clear();
                if (!StringUtils.isEmptyList(result.filterGroups)) {
                    filterGroups.addAll(result.filterGroups);
                }
                // Groups are matched by key, and then options by id for L3_CATEGORY and by name
                // for TEXT_ATTRIBUTE; options of other group types are not re-marked.
                if (!StringUtils.isEmptyList(selectedFilters)) {
                    for (FilterGroup newGroup : filterGroups) {
                        for (FilterGroup select : selectedFilters) {
                            if (newGroup.key.equals(select.key)) {
                                if ("L3_CATEGORY".equals(newGroup.type)) {
                                    for (FilterOption o : newGroup.options) {
                                        for (FilterOption so : select.options) {
                                            if (o.id == so.id) {
                                                o.selected = true;
                                                break;
                                            }
                                        }
                                    }
                                } else if ("TEXT_ATTRIBUTE".equals(newGroup.type)) {
                                    // Names are compared with equals on the new option, so each
                                    // option in this group type is expected to carry a non-null
                                    // name.
                                    for (FilterOption o : newGroup.options) {
                                        for (FilterOption so : select.options) {
                                            if (o.name.equals(so.name)) {
                                                o.selected = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                // Each new group is matched against at most one selected group
                                // with the same key.
                                break;
                            }
                        }
                    }
                }

                // A new address item is marked selected when an earlier selected item has the same
                // province, city and region ids; then the whole new list, selected or not, becomes
                // selectedItems.
                if (!StringUtils.isEmptyList(result.addressItems)) {
                    if (!StringUtils.isEmptyList(selectedItems)) {
                        for (AddressItem newItem : result.addressItems) {
                            for (AddressItem select : selectedItems) {
                                if (select.selected && newItem.provinceId.equals(select.provinceId) && newItem.cityId.equals(select.cityId) && newItem.regionId.equals(select.regionId)) {
                                    newItem.selected = true;
                                    break;
                                }
                            }
                        }
                    }

                    // Replaced with the full list returned by the server, so the next response is
                    // matched against the selection flags set here.
                    selectedItems.clear();
                    selectedItems.addAll(result.addressItems);
                } else {
                    selectedItems.clear();
                }

                // Runs after the groups and addresses are updated, so the indicator and the drawer
                // both reflect the re-marked selections.
                updateFilterStatus();
                if (filterContainer != null) {
                    filterContainer.bindData(searchRequest, null, filterGroups, selectedItems);
                }

                // Set at the end, so the visibility checks above still see false while the first
                // response is handled.
                hasLoaded = true;
            }

            // A failed refresh shows the error view with retry, while a failed load-more leaves
            // the items as they are and shows only a toast.
            @Override
            public void onFailure(SimpleMsg msg) {
                if (refresh) {
                    stateLayout.showError(msg);
                    updateResultState(false);
                } else {
                    ToastUtils.show(msg.getContent());
                    // Undoes the increment from requestPage, so the next load-more asks for the
                    // same offset again; for example, a failed page 3 at offset 60 goes back to 2,
                    // and the retry moves it to 3 once more.
                    pageIndex--;
                    loadMoreHelper.onLoadFailed();
                    updateResultState(true);
                }
            }
        }, searchRequest);
    }

    /**
     * False until the first successful response, which gates the one-time column mode setup in
     * onSuccess.
     */
    boolean filtersLoaded = false;

    /**
     * Updated on every scroll and used by toggleGridMode to keep the reading position when the
     * span count changes.
     */
    int firstVisiblePosition = 0;

    /**
     * Binds views, sets up the state controller, the sort bar analytics, the adapter and grid, and
     * the scroll listeners, then attaches or reuses the filter drawer in the activity's content
     * view.
     */
    @Override
    public void initView(View view) {
        filterBar = view.findViewById(R.id.llFilterBar);
        appBar = view.findViewById(R.id.appbar);
        recyclerView = view.findViewById(R.id.recyclerView);
        backTopView = view.findViewById(R.id.iv_backTop);
        filterBars = view.findViewById(R.id.filterBar);
        CollapsingToolbarLayout collapsingLayout = view.findViewById(R.id.collapsing);

        resourceView = view.findViewById(R.id.psrv_resource);


        // Both loading views are inflated once here, and onStart in loadData chooses between them.
        loadingBgView = LayoutInflater.from(getContext()).inflate(R.layout.layout_search_result_product_loading_bg, null, false);
        loadingView = LayoutInflater.from(getContext()).inflate(R.layout.vary_loading, null, false);

        // The state controller wraps the list, so loading, empty and error views take its place in
        // the layout.
        stateLayout = PageStateController.create(hostActivity, recyclerView);

        SearchResultEmptyView empty = new SearchResultEmptyView(hostActivity);
        empty.layoutForSearch(query);

        stateLayout.setEmptyView(empty);
        // Retry always reloads the first page.
        stateLayout.setRetryClickListener((v) -> {
            stateLayout.showLoading();
            loadData(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        loadMoreHelper = LoadMoreHelper.create(this);

        backTopView.setOnClickListener(this);
        filterBars.setOnFilterListener(this);
        filterBars.setFilterTypeSACallback(new TableBarsView.FilterTypeCallback() {
            @Override
            public void onFilterClicked() {
                SAStat.trackClick(ProductSearchFragment.this, "e_68202206131902", buildSearchEventParams());
            }

            @Override
            public void reportEnd() {
                SAStat.trackExposure(ProductSearchFragment.this, "e_68202206131901", buildSearchEventParams());
            }

            @Override
            public void onTypeSelected(String rankType) {
                SAStat.trackClick(ProductSearchFragment.this, "e_68202206131900", buildSearchEventParams().putKv("rank_type", rankType));
            }

            @Override
            public void reportType(String rankType) {
                SAStat.trackExposure(ProductSearchFragment.this, "e_68202206131859", buildSearchEventParams().putKv("rank_type", rankType));
            }
        });
        filterBars.notifyFilterTypes();

        resultAdapter = new SearchResultAdapter();
        resultAdapter.setSearchKeyword(true);
        resultAdapter.setEnableMargin(false);
        resultAdapter.setSource(SearchSourceUtil.getSource(scene));

        // A span count of 2 matches the starting value of twoColumns, and GAP_HANDLING_NONE stops
        // the manager from moving items around by itself.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        recyclerView.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(resultAdapter);
        recyclerView.addItemDecoration(new SearchStaggeredDecoration());
        // A separate listener drives video playback from the scroll state, apart from the
        // back-to-top and position tracking below.
        recyclerView.addOnScrollListener(new VideoOnScrollListener(resultAdapter));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                final int first[] = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(first);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Logger.log("ProductSearchFragment", "onScrollStateChanged,findFirstCompletelyVisibleItemPositions,first[0]:" + first[0] + ",first[1]" + first[1]);
                }
                // When scrolling stops near the top in two-column mode, span assignments are reset
                // so items are laid out again from the start, which keeps the two columns aligned.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && twoColumns && (first[0] <= 1 || first[1] <= 1)) {
                    layoutManager.invalidateSpanAssignments();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first scroll happens after layout, so by then the bar has a real height to
                // record.
                if (filterBarHeight == 0) {
                    filterBarHeight = filterBars.getHeight();
                }

                scrollOffset = scrollOffset + dy;
                // Any downward movement of more than 20 px in total shows the back-to-top button,
                // and scrolling back to 20 or less hides it again.
                if (scrollOffset > 20) {
                    backTopView.setVisibility(View.VISIBLE);
                } else {
                    backTopView.setVisibility(View.GONE);
                }

                // Uses the smaller of the two span positions, so the restored position is the
                // earlier one.
                if (twoColumns) {
                    final int position[] = new int[2];
                    layoutManager.findFirstCompletelyVisibleItemPositions(position);
                    firstVisiblePosition = Math.min(position[0], position[1]);
                } else {
                    final int position[] = new int[1];
                    layoutManager.findFirstCompletelyVisibleItemPositions(position);
                    firstVisiblePosition = position[0];
                }

            }
        });
        // Loading shows from the start, before the first visible callback triggers loadData.
        stateLayout.showLoading();
        loadMoreHelper.attachTo(recyclerView);

        // The drawer lives in the activity's content view, so it can cover the whole screen
        // instead of only this fragment's area.
        ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Inflated and attached only once; a later instance of this fragment finds the drawer by
        // its id and reuses it.
        if (contentView.findViewById(R.id.searchDrawerLayout) == null) {
            drawerLayout = (DrawerLayout) LayoutInflater.from(hostActivity).inflate(R.layout.layout_search_result_product_drawer, contentView, false);
            // Locked closed, so the user cannot swipe it open; it opens only through openDrawer
            // from the filter tab.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            contentView.addView(drawerLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            drawerLayout = contentView.findViewById(R.id.searchDrawerLayout);
        }

        drawerContent = contentView.findViewById(R.id.searchDrawerContent);
        filterContainer = contentView.findViewById(R.id.product_filter_container);
        ViewGroup.LayoutParams contentparams = drawerContent.getLayoutParams();
        contentparams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The panel takes four fifths of the display width, for example 864 px on a 1080 px
        // display.
        contentparams.width = DisplayUtils.getDisplayWidth() * 4 / 5;
        drawerContent.setLayoutParams(contentparams);

        drawerListener = new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            @SensorsDataInstrumented
            public void onDrawerOpened(@NonNull View drawerView) {
                SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView);
            }

            @Override
            @SensorsDataInstrumented
            public void onDrawerClosed(@NonNull View drawerView) {
                // The getContext check skips the reload once the fragment is detached from its
                // context.
                if (filterContainer != null && getContext() != null) {
                    //关闭键盘
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(drawerView.getWindowToken(), 0);
                    drawerLayout.setVisibility(View.GONE);

                    filterContainer.collapseAddresses();
                    // Takes the request edited in the drawer as the new search state, then
                    // rebuilds the selection copies so the next response can re-mark them.
                    searchRequest = filterContainer.searchParam;
                    rebuildSelectedFilters();
                    loadData(true);
                }
                SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        };
        // The layout listener goes on the shared drawer, so the keyboard checks in onGlobalLayout
        // only matter while the drawer's price inputs are in use.
        drawerLayout.addDrawerListener(drawerListener);
        drawerLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // Kept hidden until the filter tab makes it visible, so while closed the full-screen
        // drawer does not take touches meant for the page.
        drawerLayout.setVisibility(View.GONE);
    }

    /**
     * Base parameters for the banner analytics events; the shop fields are added only when shop
     * info and its nested info are present.
     */
    public SAStat.EventMore buildAdEventParams(long adId, Api_NodeSEARCH_SearchShopInfoEntity r) {
        SAStat.EventMore eventMore = SAStat.EventMore.build().putKv("event_ad_id", String.valueOf(adId)).putKv("query", query);
        if (r != null) {
            eventMore.putKv("extrapayload", r.extrapayload);
            if (r.info != null) {
                eventMore.putKv("poi_id", String.valueOf(r.info.shopId)).putKv("poi_name", r.info.shopName);
            }
        }
        return eventMore;
    }

    /**
     * Tabs 1 to 4 rewrite the sort on searchRequest and reload page one, so a request must already
     * exist from an earlier load; tab 5 opens the filter drawer instead.
     */
    @Override
    public void onSortChanged(int tabIndex, boolean isOn) {
        switch (tabIndex) {
            case 1:
                searchRequest.sortAsc = false;
                searchRequest.sortType = "DEFAULT";
                loadData(true);
                break;
            case 2:
                searchRequest.sortAsc = false;
                searchRequest.sortType = "SPU_SALE_COUNT";
                loadData(true);
                break;
            case 3:
                searchRequest.sortAsc = false;
                searchRequest.sortType = "FIRST_ON_SALE";
                loadData(true);
                break;
            case 4:
                // Only the price tab passes the toggle state on as the sort direction; the other
                // sorts are always descending.
                searchRequest.sortAsc = isOn;
                searchRequest.sortType = "MIN_SKU_PRICE";
                loadData(true);
                break;
            case 5:
                // Made visible first, and opened 150 ms later, so the drawer is laid out before it
                // slides in.
                drawerLayout.setVisibility(View.VISIBLE);
                ThreadUtils.getMain().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        drawerLayout.openDrawer(GravityCompat.END);
                    }
                }, 150);
                break;
        }
    }
}
