/*
 * Shows shop search results for one keyword inside a search results screen, with server-provided
 * sort tabs, paged loading and a back-to-top button. A primary list and an extended list share one
 * RecyclerView through a DelegateAdapter, each with its own empty-view adapter. The first visible
 * moment triggers loadData(true); its callback fills the shops and extendShops lists, switches
 * empty views and page state, then notifies the adapters. The shopId of the last received shop is
 * the paging cursor for the next request. Whether results exist is reported to the parent through
 * updateResultState so it can adjust scrolling behaviour.
 */
package com.dorsavex.modules.search.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchShopInfoEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOPSEARCH_ClientShopResult;
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOPSEARCH_ClientShopResult_SortTab;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.adapter.delegate.SearchDelegateFactory;
import com.dorsavex.modules.search.adapter.delegate.SearchResultShopAdapter;
import com.dorsavex.modules.search.api.SearchApi;
import com.dorsavex.modules.search.widgets.SearchResultEmptyView;
import com.milania.common.adapter.DelegateSingleAdapter;
import com.milania.common.helper.LoadMoreHelper;
import com.milania.common.helper.PageStateController;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopSearchFragment extends StickSearchChildFragment implements LoadMoreHelper.LoadMoreCallback, View.OnClickListener {
    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_search_result_shop;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_backTop) {
            scrollToTop();
        }
    }

    /**
     * Resets the list to its top: zeroes the scroll offset so the back-to-top threshold starts
     * over, lets the parent release its fixed orientation, hides the button and expands the app
     * bar without animation.
     */
    private void scrollToTop() {
        recyclerView.scrollToPosition(0);
        // scrollOffset is a running sum of dy values, not read from the view, so it must be zeroed
        // by hand whenever the list jumps.
        scrollOffset = 0;
        resetResults();
        backTopView.setVisibility(View.GONE);
        appBarLayout.setExpanded(true,false);
    }

    /**
     * Set in onCreate before initView runs, because initView hands it to the adapters and the
     * empty view; every request also sends it as the search term.
     */
    String keyword = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing arguments fall back to an empty keyword rather than null.
            keyword = bundle.getString("q", "");
            String searchKeyWordType = bundle.getString("searchKeyWordType", "");
            String position = bundle.getString("predictiveWordPosition", "");
            String originalWord = bundle.getString("predictiveWordOriginalWord", "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // listHelper is created in initView, so it is still null if the view was never built.
        if (listHelper != null) {
            listHelper.destroy();
        }
    }

    @Override
    boolean hasShops() {
        // Only the primary list counts; extended results alone report no shops.
        return !StringUtils.isEmpty(shops);
    }

    @Override
    public void onVisible(boolean firstVisible) {
        super.onVisible(firstVisible);
        // Data loads only on the first visibility; later visits keep what is already loaded.
        if (firstVisible) {
            loadData(true);
        }
    }

    /**
     * The argument keys here must match the ones read back in onCreate.
     */
    public static ShopSearchFragment newInstance(String keyword, String searchKeyWordType, String predictiveWordPosition, String predictiveWordOriginalWord) {
        ShopSearchFragment fragment = new ShopSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("q", keyword);
        bundle.putString("searchKeyWordType", searchKeyWordType);
        bundle.putString("predictiveWordPosition", predictiveWordPosition);
        bundle.putString("predictiveWordOriginalWord", predictiveWordOriginalWord);
        fragment.setArguments(bundle);
        return fragment;
    }

    private AppBarLayout appBarLayout;
    private TabLayout tabLayout;
    private RecyclerView recyclerView;
    ImageView backTopView;

    private DelegateAdapter delegateAdapter;
    private SearchResultShopAdapter shopAdapter;
    private DelegateSingleAdapter emptyAdapter; // main empty view
    private DelegateSingleAdapter extendEmptyAdapter;
    private SearchResultShopAdapter extendShopAdapter;
    private LoadMoreHelper listHelper;
    private PageStateController loadStateHelper;

    /**
     * Sent with every request; replaced by the server's sortType on each success and by tab
     * selection.
     */
    private String sortType = "COMPOUND";
    /**
     * Paging cursor: 0 asks for the first page, otherwise the shopId of the last shop received,
     * e.g. a page ending with shopId 873 makes the next request pass 873.
     */
    private int lastShopId;
    /**
     * Accumulated dy since the last reset; above 20 the back-to-top button shows.
     */
    private int scrollOffset = 0;

    /**
     * Both lists are passed to the adapters in initView, so after changing them the code calls
     * notifyDataSetChanged on the matching adapter.
     */
    private List<Api_NodeSEARCH_SearchShopInfoEntity> shops = new ArrayList<>();
    private List<Api_NodeSEARCH_SearchShopInfoEntity> extendShops = new ArrayList<>();

    @Override
    public void loadData(final boolean reset) {
        // Clearing the cursor before the request makes it fetch the first page again.
        if (reset) {
            lastShopId = 0;
        }
        // Requests pages of 10 shops for the current keyword, cursor and sort type.
        SearchApi.searchShops(new ApiCallback2<Api_NodeSHOPSEARCH_ClientShopResult>() {
            @Override
            public void onSuccess(Api_NodeSHOPSEARCH_ClientShopResult data) {
                sortType = data.sortType;
                // Tabs are built once, from the first successful response; later responses' tab
                // lists are ignored.
                if (tabLayout.getTabCount() == 0) {
                    loadSortTabs(data.sortTabs);
                }
                // Known sort types map to a display label for both adapters; any other type leaves
                // the label empty.
                String rule = "";
                if ("COMPOUND".equals(sortType)) {
                    rule = "综合";
                } else if ("DSR".equals(sortType)) {
                    rule = "信用";
                } else if ("SALE".equals(sortType)) {
                    rule = "销量";
                }
                shopAdapter.setRule(rule);
                extendShopAdapter.setRule(rule);
                // Without the extended list, that section is hidden and cleared so only primary
                // results show.
                if (!data.useExtend) { // show original result list
                    extendEmptyAdapter.setShow(false);
                    extendShops.clear();
                    if (!StringUtils.isEmpty(data.shops)) {
                        // On a reset the old results are dropped and the view returns to the top
                        // before the new page is appended.
                        if (reset) {
                            shops.clear();
                            recyclerView.scrollToPosition(0);
                            scrollOffset = 0;
                            backTopView.setVisibility(View.GONE);
                        }
                        shops.addAll(data.shops);
                        // The last shop of this page becomes the cursor for the next page.
                        lastShopId = data.shops.get(data.shops.size() - 1).info.shopId;
                        emptyAdapter.setShow(false); // hide empty view
                        listHelper.onDataLoaded(data.shops);
                        updateResultState(true);
                    } else {
                        // An empty page passes null to the helper instead of a list.
                        listHelper.onDataLoaded(null);
                        // An empty first page shows the empty view and hides the app bar with the
                        // tabs; an empty later page keeps the existing list visible.
                        if (reset) {
                            shops.clear();
                            emptyAdapter.setShow(true); // show empty view in the first page
                            appBarLayout.setVisibility(View.GONE);
                            updateResultState(false);
                        } else {
                            appBarLayout.setVisibility(View.VISIBLE);
                            emptyAdapter.setShow(false);
                            updateResultState(true);
                        }

                    }
                    shopAdapter.notifyDataSetChanged();
                } else { // show both result lists
                    // In extended mode the primary list is replaced only on a reset; later pages
                    // append to extendShops alone.
                    if (reset) {
                        shops.clear();
                        shops.addAll(data.shops);
                    }

                    // The main empty view depends only on the primary list, even if extended shops
                    // exist.
                    if (shops.size() == 0) {
                        // empty view
                        emptyAdapter.setShow(true);
                        appBarLayout.setVisibility(View.GONE);
                        updateResultState(false);
                    } else {
                        emptyAdapter.setShow(false);
                        appBarLayout.setVisibility(View.VISIBLE);
                        updateResultState(true);
                    }

                    if (!StringUtils.isEmpty(data.extendShops)) {
                        if (reset) {
                            extendShops.clear();
                            recyclerView.scrollToPosition(0);
                            scrollOffset = 0;
                            backTopView.setVisibility(View.GONE);
                        }
                        extendShops.addAll(data.extendShops);
                        // In extended mode the cursor follows the extended list, so later pages
                        // continue it.
                        lastShopId = data.extendShops.get(data.extendShops.size() - 1).info.shopId;
                        listHelper.onDataLoaded(data.extendShops);
                    } else {
                        listHelper.onDataLoaded(null);
                        if (reset) {
                            extendShops.clear();
                            extendEmptyAdapter.setShow(false);
                        }
                    }
                    shopAdapter.notifyDataSetChanged();
                    extendShopAdapter.notifyDataSetChanged();
                }
                // update state
                if (CollectionUtils.isEmpty(shops) && CollectionUtils.isEmpty(extendShops)) {
                    loadStateHelper.showEmpty(); // empty view
                } else {
                    loadStateHelper.showContent(); // hide page view
                }
            }

            @Override
            public void onStart() {
                // Only a reset shows the full-page loader; paging loads keep the list on screen.
                if (reset) {
                    loadStateHelper.showLoading(); // show progress view
                    resetResults();
                    updateResultState(false);
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                // A failed first page replaces the page with an error view; a failed later page
                // keeps the list, shows a toast and tells the helper the load failed.
                if (reset) {
                    loadStateHelper.showError(msg); // show error view
                    updateResultState(false);
                } else {
                    ToastUtils.show(msg.getContent());
                    listHelper.onLoadFailed();
                    updateResultState(true);
                }
            }
        }, keyword, lastShopId, 10, sortType, false);
    }

    /**
     * Each tab is tagged with its index into data, and the tab whose sortType matches the current
     * one is added as selected.
     */
    private void loadSortTabs(final List<Api_NodeSHOPSEARCH_ClientShopResult_SortTab> data) {
        for (int i = 0; i < data.size(); i++) {
            final Api_NodeSHOPSEARCH_ClientShopResult_SortTab sortTab = data.get(i);
            TabLayout.Tab tab = tabLayout.newTab().setText(sortTab.name);
            tab.setTag(i);
            tabLayout.addTab(tab, sortType.equals(sortTab.sortType));

        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag set above maps the tab back to its entry in data.
                int index = (Integer) tab.getTag();
                sortType = data.get(index).sortType;
                // Changing sort reloads from the first page; reselecting the same tab also
                // reloads.
                loadData(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                loadData(true);
            }
        });
        tabLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView(View view) {
        appBarLayout = view.findViewById(R.id.appbar);
        tabLayout = view.findViewById(R.id.tabFilters);
        // Hidden until sort tabs arrive from the first response.
        tabLayout.setVisibility(View.GONE);
        recyclerView = view.findViewById(R.id.recyclerView);
        backTopView = view.findViewById(R.id.iv_backTop);
        backTopView.setOnClickListener(this);
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager);
        shopAdapter = new SearchResultShopAdapter(hostActivity, shops, keyword, false);
        emptyAdapter = SearchDelegateFactory.createEmptyAdapter(context, recyclerView, keyword);
        extendEmptyAdapter = SearchDelegateFactory.createExtendEmptyAdapter(context, recyclerView);
        extendShopAdapter = new SearchResultShopAdapter(hostActivity, extendShops, keyword, true);
        // The order the adapters are added is the display order: primary shops, main empty view,
        // extended empty view, extended shops.
        delegateAdapter.addAdapter(shopAdapter);
        delegateAdapter.addAdapter(emptyAdapter);
        delegateAdapter.addAdapter(extendEmptyAdapter);
        delegateAdapter.addAdapter(extendShopAdapter);
        recyclerView.setAdapter(delegateAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: scrolling down 15 then 10 gives 25 and shows the button; scrolling back
                // up 10 gives 15 and hides it.
                scrollOffset = scrollOffset + dy;
                if (scrollOffset > 20) {
                    backTopView.setVisibility(View.VISIBLE);
                } else {
                    backTopView.setVisibility(View.GONE);
                }
            }
        });

        loadStateHelper = PageStateController.create(context, recyclerView);

        SearchResultEmptyView emptyView = new SearchResultEmptyView(context);
        emptyView.layoutForSearch(keyword);
        loadStateHelper.setEmptyView(emptyView);

        // Retry always reloads from the first page.
        loadStateHelper.setRetryClickListener(v -> {
            loadStateHelper.showLoading();
            loadData(true);
        });

        // This fragment is passed as the helper's callback, and the helper is attached to the list
        // to watch its scrolling.
        listHelper = LoadMoreHelper.create(this);
        listHelper.attachTo(recyclerView);
    }
}
