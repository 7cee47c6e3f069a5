/*
 * Shows a bottom sheet for picking one product and returns the choice to the caller as a
 * PublishProduct under the "product" extra. After inflating, the activity fetches the current
 * user's info. It then shows either one paged list of recent purchases or, for shop owners, a
 * two-tab pager of SheetProductFragment pages listing recent purchases or the user's own products.
 * Verified users also get a keyword search, which reuses the single list and swaps its data
 * between default and search rows. Every list pages twenty rows at a time and shares
 * SheetProductAdapter, whose product click sets RESULT_OK and finishes.
 */
package com.dorsavex.modules.social.publish.widget.sheet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorsavex.m.app.client.api.request.Footprints_ShowUserRecentBuy;
import com.dorsavex.m.app.client.api.request.Node_search_ClientProductSearchV3;
import com.dorsavex.m.app.client.api.request.Node_social_UserCenterSpuList;
import com.dorsavex.m.app.client.api.request.SocialUser_GetMyUserInfo;
import com.dorsavex.m.app.client.api.resp.Api_DynamicEntity;
import com.dorsavex.m.app.client.api.resp.Api_FOOTPRINTS_FootprintsSimpleResult;
import com.dorsavex.m.app.client.api.resp.Api_FOOTPRINTS_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_FOOTPRINTS_SimpleFootPrintsInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SpuSimpleInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchProductItem;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchProductResultV3;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchRequestParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_UserCenterSpuListResp;
import com.dorsavex.m.app.client.api.resp.Api_SOCIAL_MyUserInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.module.social.R;
import com.dorsavex.modules.social.publish.bean.PublishProduct;
import com.dorsavex.modules.social.publish.widget.CardProductView;
import com.milania.common.adapter.RecyclerSingleAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.app.AppSession;
import com.milania.common.utils.ShopUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.SearchView;
import com.milania.common.widgets.sheet.SheetTitleActivity;
import com.milania.utils.StringUtils;
import com.milania.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Content is built in setupContent, which SheetTitleActivity calls with the container to inflate
 * into. The callers of start receive the picked product in onActivityResult.
 */
public class SheetProductActivity extends SheetTitleActivity {

    /**
     * Shown only for verified users. Its keyword decides whether load-more pages defaults or
     * search results.
     */
    private SearchView searchView;
    /**
     * Wraps the single list that holds recent purchases or search results. Hidden in shop mode
     * unless a search is active.
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * Holds the tab pager. Visible only when the user info reports a shop, and its visibility is
     * what the search listeners test to decide whether the list overlays it.
     */
    private LinearLayout shopLayout;

    private SheetProductAdapter adapter;
    /**
     * Accumulated recent-purchase rows across pages. The adapter is given this same list, so
     * appending and then notifying shows new rows.
     */
    private List<SheetProductItem> defaultItems = new ArrayList<>(20);
    /**
     * Accumulated search rows for the current keyword. Cleared when the first page of a new search
     * arrives or the keyword is blanked.
     */
    private List<SheetProductItem> searchItems = new ArrayList<>(20);
    /**
     * Number of recent-purchase pages already received. It sets the next offset and is only ever
     * incremented, never reset.
     */
    private int pageIndex = 0;
    /**
     * Number of search pages received for the current keyword. Reset to 0 whenever a new non-blank
     * keyword is submitted.
     */
    private int searchPageIndex = 0;
    /**
     * Increments for each search request so that responses from superseded requests can be
     * recognised and dropped.
     */
    private int searchRequestId = 0;

    /**
     * Requests the next page of the user's recent purchases, maps the rows into list items,
     * appends them to defaultItems and updates the load-more state. It is reached from initViews
     * in list mode and from load-more while the keyword is blank.
     */
    private void initListeners() {
        Api_FOOTPRINTS_PageParameter pageParameter = new Api_FOOTPRINTS_PageParameter();
        // The offset comes from pages already received, e.g. pageIndex 2 gives offset 40 for rows
        // 40–59.
        pageParameter.offset = pageIndex * 20;
        pageParameter.limit = 20;
        ApiClient.request(new Footprints_ShowUserRecentBuy(pageParameter), new ApiCallback<Api_FOOTPRINTS_FootprintsSimpleResult>() {
            @Override
            public void onSuccess(Api_FOOTPRINTS_FootprintsSimpleResult result) {
                List<SheetProductItem> tempList = new ArrayList<>(21);
                if (!StringUtils.isEmpty(result.rows)) {
                    // The section label is added only when nothing has been loaded yet, so it
                    // appears once, above the first page's rows.
                    if (StringUtils.isEmpty(defaultItems)) {
                        SheetProductItem labelItem = new SheetProductItem();
                        labelItem.type = 1;
                        labelItem.label = "最近购买";
                        tempList.add(labelItem);
                    }
                    for (Api_FOOTPRINTS_SimpleFootPrintsInfo item : result.rows) {
                        // Rows without sale info have no id, name or price to show, so they are
                        // dropped and a page can yield fewer than twenty items.
                        if (item.saleInfo == null) {
                            continue;
                        }
                        SheetProductItem productItem = new SheetProductItem();
                        productItem.type = 2;
                        productItem.productId = item.saleInfo.id;
                        productItem.thumbnailUrl = item.saleInfo.thumbnailUrl;
                        productItem.productName = item.saleInfo.productName;
                        if (item.saleInfo.priceInfo != null && item.saleInfo.priceInfo.minPriceInfo != null) {
                            // A struck-through daily price is kept only when it exceeds the sale
                            // price. For example, price 8900 with dailyPrice 9900 keeps 9900,
                            // while dailyPrice 8900 or lower stores 0. Without price info both
                            // fields stay 0.
                            boolean isSpecical = item.saleInfo.priceInfo.minPriceInfo.dailyPrice > item.saleInfo.priceInfo.minPriceInfo.price;
                            productItem.price = item.saleInfo.priceInfo.minPriceInfo.price;
                            productItem.dailyPrice = isSpecical ? item.saleInfo.priceInfo.minPriceInfo.dailyPrice : 0;
                        }
                        tempList.add(productItem);
                    }
                } else {
                    // An empty first page yields the single empty-state row. An empty later page
                    // adds nothing.
                    if (pageIndex == 0) {
                        SheetProductItem emptyItem = new SheetProductItem();
                        emptyItem.type = 0;
                        tempList.add(emptyItem);
                    }
                }

                pageIndex ++;
                // The counter is bumped first so the check covers rows fetched so far. With total
                // 45: 20<45 and 40<45 keep loading, and the third page gives 60<45 false, which
                // marks no more data.
                boolean isHasMore = pageIndex * 20 < result.total;

                defaultItems.addAll(tempList);
                // Re-pointing the adapter at defaultItems also replaces any search rows on screen
                // with the default list.
                adapter.setItemData(defaultItems);
                adapter.notifyDataSetChanged();

                // SmartRefreshLayout's finishLoadMore(delay, success, noMoreData). The last
                // argument true switches the footer to its no-more-data state.
                if (isHasMore) {
                    refreshLayout.finishLoadMore(0, true, false);
                } else {
                    refreshLayout.finishLoadMore(0, true, true);
                }
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                // After a failure, load-more stays disabled for this layout, including later
                // search paging, since nothing here enables it again.
                refreshLayout.setEnableLoadMore(false);
                ToastUtils.show(simpleMsg.getContent());
            }
        });
    }

    /**
     * Fetches the user's info and picks the layout mode from it. It starts the first
     * recent-purchase load only in list mode, because in shop mode the fragments load their own
     * pages.
     */
    private void initViews() {
        ApiClient.request(new SocialUser_GetMyUserInfo(), new ApiCallback<Api_SOCIAL_MyUserInfo>() {
            @Override
            public void onSuccess(Api_SOCIAL_MyUserInfo result) {
                // With no user info the sheet falls back to the plain recent-purchase list with
                // search and shop tabs hidden.
                if (result == null) {
                    searchView.setVisibility(View.GONE);
                    shopLayout.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);

                    initListeners();
                } else {
                    // Only verification reveals the search box. Otherwise its visibility is left
                    // as the layout set it.
                    if (result.isVerified) {
                        searchView.setVisibility(View.VISIBLE);
                    }
                    // Without shop info, or when ShopUtils rejects the shop type, the list mode is
                    // used, the same as for a null result.
                    if (result.shopInfo == null || !ShopUtils.hasShop(result.shopInfo.shopType)) {
                        shopLayout.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);

                        initListeners();
                    } else {
                        // Shop mode shows the tabs and hides the single list until a search is
                        // made. No recent-purchase page is requested by the activity here.
                        shopLayout.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Uses request code 1001, so the caller's onActivityResult should match that code and read the
     * "product" extra.
     */
    public static void start(@NonNull Activity activity) {
        Intent intent = new Intent(activity, SheetProductActivity.class);
        activity.startActivityForResult(intent, 1001);
    }

    /**
     * Requests one page of product search results for key at the current searchPageIndex. It
     * replaces searchItems on the first page and appends on later ones.
     */
    private void searchProducts(String key) {
        Api_NodeSEARCH_SearchRequestParam requestParam = new Api_NodeSEARCH_SearchRequestParam();
        requestParam.q = key;

        Api_NodeSEARCH_PageParameter pageParameter = new Api_NodeSEARCH_PageParameter();
        // Callers set searchPageIndex to 0 before a new keyword, so the first request starts at
        // offset 0.
        pageParameter.offset = searchPageIndex * 20;
        pageParameter.limit = 20;
        requestParam.page = pageParameter;
        // Captured per request and compared on success, so only the most recent search can update
        // the list.
        final int requestId = ++searchRequestId;

        ApiClient.request(new Node_search_ClientProductSearchV3(requestParam), new ApiCallback<Api_NodeSEARCH_SearchProductResultV3>() {
            @Override
            public void onSuccess(Api_NodeSEARCH_SearchProductResultV3 result) {
                // A newer search was started after this one was sent, so this response is stale
                // and ignored without touching the page counter.
                if (requestId != searchRequestId) {
                    return;
                }
                List<SheetProductItem> tempList = new ArrayList<>(20);
                if (!StringUtils.isEmpty(result.result)) {
                    for (Api_DynamicEntity entity : result.result) {
                        // Search results are typed entities, and only product items become rows.
                        // Others are skipped, so a page may show fewer than twenty items.
                        if (entity.entity instanceof Api_NodeSEARCH_SearchProductItem) {
                            Api_NodeSEARCH_SearchProductItem item = (Api_NodeSEARCH_SearchProductItem) entity.entity;

                            SheetProductItem productItem = new SheetProductItem();
                            productItem.type = 2;
                            productItem.productId = item.productId;
                            productItem.thumbnailUrl = item.thumbnailUrl;
                            productItem.productName = item.productName;

                            if (item.saleInfo != null && item.saleInfo.priceInfo != null && item.saleInfo.priceInfo.minPriceInfo != null) {
                                boolean isSpecical = item.saleInfo.priceInfo.minPriceInfo.dailyPrice > item.saleInfo.priceInfo.minPriceInfo.price;
                                productItem.price = item.saleInfo.priceInfo.minPriceInfo.price;
                                productItem.dailyPrice = isSpecical ? item.saleInfo.priceInfo.minPriceInfo.dailyPrice : 0;
                            }
                            tempList.add(productItem);
                        }
                    }
                }

                // After a new keyword this becomes 1, which triggers the clear below. Example:
                // totalCount 25 gives 20<25 for more, then 40<25 false.
                searchPageIndex ++;
                boolean isHasMore = searchPageIndex * 20 < result.totalCount;

                // The first page of a keyword replaces the previous keyword's rows. Later pages
                // append.
                if (searchPageIndex == 1) {
                    searchItems.clear();
                }
                searchItems.addAll(tempList);
                adapter.setItemData(searchItems);
                adapter.notifyDataSetChanged();

                if (isHasMore) {
                    refreshLayout.finishLoadMore(0, true, false);
                } else {
                    refreshLayout.finishLoadMore(0, true, true);
                }
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                // Failure handling matches the recent-purchase path: load-more is disabled and the
                // server message is shown.
                refreshLayout.setEnableLoadMore(false);
                ToastUtils.show(simpleMsg.getContent());
            }
        });
    }

    /**
     * Inflates and wires the views, creates the adapter and pager, and only then calls initViews.
     * The callbacks triggered from there write to adapter and the layouts, which must already be
     * bound.
     */
    @Override
    protected void setupContent(ViewGroup viewGroup) {
        View view = LayoutInflater.from(activityRef).inflate(R.layout.activity_social_sheet_product, viewGroup, true);
        searchView = view.findViewById(R.id.sv_social_sheet_product_key);
        refreshLayout = view.findViewById(R.id.srl_social_sheet_product_content);
        shopLayout = view.findViewById(R.id.ll_social_sheet_product_content);

        ViewPager vpContent = view.findViewById(R.id.vp_social_sheet_product_page);
        TabLayout tlTab = view.findViewById(R.id.tl_social_sheet_product_tab);
        RecyclerView rvContent = view.findViewById(R.id.rv_social_sheet_product_content);

        searchView.setSearchHint("搜索一条生活馆商品");
        // Runs when a search is submitted: hides the keyboard, then either restores the default
        // list or starts a new search.
        searchView.setSearchListener(text -> {
            ActivityUtils.hideSoftInput(activityRef);
            // A null or whitespace-only keyword returns to the recent-purchase rows and drops
            // search results.
            if (text == null || text.trim().length() == 0) {
                searchItems.clear();
                adapter.setItemData(defaultItems);
                adapter.notifyDataSetChanged();
                // In shop mode the list was shown only to hold search results, so it is hidden
                // again to reveal the tabs.
                if (shopLayout.getVisibility() == View.VISIBLE) {
                    refreshLayout.setVisibility(View.GONE);
                }
                return;
            }

            // Resetting the page counter makes searchProducts fetch offset 0 and clear the
            // previous results when it succeeds.
            searchPageIndex = 0;
            searchProducts(text);
            // In shop mode the list is made visible so the search results appear over the tabbed
            // content.
            if (shopLayout.getVisibility() == View.VISIBLE) {
                refreshLayout.setVisibility(View.VISIBLE);
            }
        });
        // Same handling as the submit listener but without hiding the soft keyboard. Each call to
        // it starts a fresh first-page search.
        searchView.setMonitorListener(text -> {
            if (text == null || text.trim().length() == 0) {
                searchItems.clear();
                adapter.setItemData(defaultItems);
                adapter.notifyDataSetChanged();
                if (shopLayout.getVisibility() == View.VISIBLE) {
                    refreshLayout.setVisibility(View.GONE);
                }
                return;
            }

            searchPageIndex = 0;
            searchProducts(text);
            if (shopLayout.getVisibility() == View.VISIBLE) {
                refreshLayout.setVisibility(View.VISIBLE);
            }
        });
        // Paging follows the current keyword: blank loads the next recent-purchase page, otherwise
        // the next page of that keyword's search.
        refreshLayout.setOnLoadMoreListener(layout -> {
            String key = searchView.getKeyword();
            if (key == null || key.trim().length() == 0) {
                initListeners();
            } else {
                searchProducts(key);
            }
        });

        adapter = new SheetProductAdapter(activityRef);
        rvContent.setLayoutManager(new LinearLayoutManager(activityRef));
        rvContent.setAdapter(adapter);

        // With only two pages, a limit of 2 keeps both fragments alive rather than recreating them
        // when tabs switch.
        vpContent.setOffscreenPageLimit(2);
        // Only the visible fragment is resumed. Each page is a new SheetProductFragment told which
        // list to load by its position.
        vpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                SheetProductFragment fragment = new SheetProductFragment();
                Bundle bundle = new Bundle();
                // Position 0 loads recent purchases and position 1 loads the user's own products;
                // the fragment reads this key in onCreate.
                bundle.putInt("tabIndex", position);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0) {
                    return "我购买的";
                }
                return "我的小店";
            }
        });
        // Builds one tab per pager page using the titles from getPageTitle.
        tlTab.setupWithViewPager(vpContent);

        // Kept last so that the views and adapter above exist before the user-info response
        // arrives.
        initViews();
    }

    @Override
    protected String getSheetTitle() {
        return "添加好物";
    }

    /**
     * Binds SheetProductItem rows by their type: an empty placeholder, a section label or a
     * clickable product card. Clicking a product ends the hosting activity with that product as
     * the result.
     */
    static class SheetProductAdapter extends RecyclerSingleAdapter<SheetProductItem> {

        private Activity activity;

        SheetProductAdapter(Context context) {
            super(context);
            // The context must be an Activity because a product click sets its result and finishes
            // it. A non-Activity context fails here with a ClassCastException.
            activity = (Activity) context;
        }

        @Override
        public void onBindViewHolder(RecyclerHolder holder, int position) {
            // Type 0 rows need no binding, because their layout is shown as inflated.
            SheetProductItem item = itemData.get(position);
            if (item.type == 1) {
                TextView tvLabel = (TextView) holder.getView(R.id.tv_social_sheet_label);
                tvLabel.setText(item.label);
            } else if (item.type == 2) {
                CardProductView productView = (CardProductView) holder.getView(R.id.wgt_social_sheet_product);
                // The card receives dailyPrice as the second price, which is 0 when there is no
                // higher daily price to show.
                productView.bind(item.thumbnailUrl, item.productName, item.price, item.dailyPrice, false);
                // Copies the row into a PublishProduct and returns it with RESULT_OK under
                // "product". In a fragment this is the host activity, so any tab's click closes
                // the sheet.
                holder.setItemViewOnClickListener(v -> {
                    PublishProduct product = new PublishProduct();
                    product.productId = item.productId;
                    product.productName = item.productName;
                    product.productImage = item.thumbnailUrl;
                    product.productPrice = item.price;
                    product.productPriceDelete = item.dailyPrice;

                    Intent intent = new Intent();
                    intent.putExtra("product", product);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                });
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The row's type doubles as the view type, so createItemView receives 0, 1 or 2.
            return itemData == null ? 0 : itemData.get(position).type;
        }

        @Override
        public View createItemView(ViewGroup parent, int viewType) {
            // Any view type other than 0 or 1 gets the product card layout.
            if (viewType == 0) {
                return layoutInflater.inflate(R.layout.item_social_sheet_empty, parent, false);
            } else if (viewType  == 1) {
                return layoutInflater.inflate(R.layout.item_social_sheet_label, parent, false);
            } else {
                return layoutInflater.inflate(R.layout.item_social_sheet_product, parent, false);
            }
        }

    }

    /**
     * One row of any list. Fields beyond type are filled only as that type needs.
     */
    static class SheetProductItem {
        // 0: empty, 1: label, 2: product
        int type;
        /**
         * Text for label rows (type 1) only.
         */
        String label;

        int productId;
        String thumbnailUrl;
        String productName;
        /**
         * Both prices are copied as received from the server's min-price info. dailyPrice stays 0
         * unless it was strictly greater than price.
         */
        long price;
        long dailyPrice;
    }

    /**
     * One tab page of the shop-mode pager. It keeps its own rows, adapter and page counter, and
     * loads recent purchases or the user's own products by its tabIndex argument. Its views are
     * bound in onViewCreated before initList starts loading.
     */
    public static class SheetProductFragment extends Fragment {

        private SmartRefreshLayout refreshLayout;
        private RecyclerView recyclerView;

        /**
         * Chosen from the "tabIndex" argument: 0 for recent purchases, any other value for the
         * user's own products.
         */
        private int tabIndex;
        private List<SheetProductItem> items = new ArrayList<>(20);
        private SheetProductAdapter adapter;
        /**
         * Pages received so far for this tab. Starts at 0 and is only incremented.
         */
        private int pageIndex;

        /**
         * Wires load-more and the adapter before the first loadPage, because the response callback
         * writes to both.
         */
        private void initList() {
            refreshLayout.setOnLoadMoreListener(layout -> loadPage());

            adapter = new SheetProductAdapter(getActivity());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);

            loadPage();
        }

        /**
         * Both the initial load and every load-more go through here, so paging always stays on the
         * tab's own source.
         */
        private void loadPage() {
            if (tabIndex == 0) {
                loadRecentBuy();
            } else {
                loadUserCenterSpus();
            }
        }

        /**
         * Loads one page of recent purchases like the activity's list does, but without the
         * section label row.
         */
        private void loadRecentBuy() {
            Api_FOOTPRINTS_PageParameter pageParameter = new Api_FOOTPRINTS_PageParameter();
            pageParameter.offset = pageIndex * 20;
            pageParameter.limit = 20;
            ApiClient.request(new Footprints_ShowUserRecentBuy(pageParameter), new ApiCallback<Api_FOOTPRINTS_FootprintsSimpleResult>() {
                @Override
                public void onSuccess(Api_FOOTPRINTS_FootprintsSimpleResult result) {
                    List<SheetProductItem> tempList = new ArrayList<>(20);
                    if (!StringUtils.isEmpty(result.rows)) {
                        for (Api_FOOTPRINTS_SimpleFootPrintsInfo item : result.rows) {
                            if (item.saleInfo == null) {
                                continue;
                            }
                            SheetProductItem productItem = new SheetProductItem();
                            productItem.type = 2;
                            productItem.productId = item.saleInfo.id;
                            productItem.thumbnailUrl = item.saleInfo.thumbnailUrl;
                            productItem.productName = item.saleInfo.productName;
                            if (item.saleInfo.priceInfo != null && item.saleInfo.priceInfo.minPriceInfo != null) {
                                boolean isSpecical = item.saleInfo.priceInfo.minPriceInfo.dailyPrice > item.saleInfo.priceInfo.minPriceInfo.price;
                                productItem.price = item.saleInfo.priceInfo.minPriceInfo.price;
                                productItem.dailyPrice = isSpecical ? item.saleInfo.priceInfo.minPriceInfo.dailyPrice : 0;
                            }
                            tempList.add(productItem);
                        }
                    } else {
                        // Only an empty first page produces the empty-state row. An empty later
                        // page leaves the list unchanged.
                        if (pageIndex == 0) {
                            SheetProductItem emptyItem = new SheetProductItem();
                            emptyItem.type = 0;
                            tempList.add(emptyItem);
                        }
                    }

                    pageIndex ++;
                    boolean isHasMore = pageIndex * 20 < result.total;

                    items.addAll(tempList);
                    adapter.setItemData(items);
                    adapter.notifyDataSetChanged();

                    if (isHasMore) {
                        refreshLayout.finishLoadMore(0, true, false);
                    } else {
                        refreshLayout.finishLoadMore(0, true, true);
                    }
                }

                @Override
                public void onFailure(SimpleMsg simpleMsg) {
                    refreshLayout.setEnableLoadMore(false);
                    ToastUtils.show(simpleMsg.getContent());
                }
            });
        }

        /**
         * Loads one page of products listed under the current user's own id, mapping spu fields
         * into product rows. It ends with the same paging and failure handling as loadRecentBuy.
         */
        private void loadUserCenterSpus() {
            Api_NodePageParameter pageParameter = new Api_NodePageParameter();
            pageParameter.offset = pageIndex * 20;
            pageParameter.limit = 20;
            // The user id comes from the app session at request time, so each page follows whoever
            // is signed in then.
            ApiClient.request(new Node_social_UserCenterSpuList(AppSession.getInstance().getUserId(), pageParameter), new ApiCallback<Api_NodeSOCIAL_UserCenterSpuListResp>() {
                @Override
                public void onSuccess(Api_NodeSOCIAL_UserCenterSpuListResp result) {
                    List<SheetProductItem> tempList = new ArrayList<>(20);
                    if (!StringUtils.isEmpty(result.list)) {
                        for (Api_NodePRODUCT_SpuSimpleInfo item : result.list) {
                            // Null entries in the list are skipped, so a page can add fewer than
                            // twenty rows.
                            if (item == null) {
                                continue;
                            }
                            SheetProductItem productItem = new SheetProductItem();
                            productItem.type = 2;
                            productItem.productId = item.spuId;
                            productItem.thumbnailUrl = item.thumbnailUrl;
                            productItem.productName = item.title;
                            if (item.spuPriceInfo != null && item.spuPriceInfo.minPriceInfo != null) {
                                // Same price rule as elsewhere: dailyPrice is kept only when
                                // higher than price, otherwise stored as 0.
                                boolean isSpecical = item.spuPriceInfo.minPriceInfo.dailyPrice > item.spuPriceInfo.minPriceInfo.price;
                                productItem.price = item.spuPriceInfo.minPriceInfo.price;
                                productItem.dailyPrice = isSpecical ? item.spuPriceInfo.minPriceInfo.dailyPrice : 0;
                            }
                            tempList.add(productItem);
                        }
                    } else {
                        if (pageIndex == 0) {
                            SheetProductItem emptyItem = new SheetProductItem();
                            emptyItem.type = 0;
                            tempList.add(emptyItem);
                        }
                    }

                    pageIndex ++;
                    // This endpoint reports its total as count. Example: count 20 gives 20<20
                    // false after the first page, so load-more is marked finished.
                    boolean isHasMore = pageIndex * 20 < result.count;

                    items.addAll(tempList);
                    adapter.setItemData(items);
                    adapter.notifyDataSetChanged();

                    if (isHasMore) {
                        refreshLayout.finishLoadMore(0, true, false);
                    } else {
                        refreshLayout.finishLoadMore(0, true, true);
                    }
                }

                @Override
                public void onFailure(SimpleMsg simpleMsg) {
                    refreshLayout.setEnableLoadMore(false);
                    ToastUtils.show(simpleMsg.getContent());
                }
            });
        }

        /**
         * Arguments are read here, before any view exists, so tabIndex is known when onViewCreated
         * starts loading.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            readArguments(getArguments());
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_social_sheet_product, container, false);
        }

        /**
         * Views must be bound before initList, which attaches listeners and the adapter to them
         * and requests the first page.
         */
        @Override
        public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
            bindViews(view);
            initList();
        }

        private void readArguments(Bundle arguments) {
            if (arguments != null) {
                // A missing key leaves the tab as 0, the recent-purchase list.
                tabIndex = arguments.getInt("tabIndex", 0);
            }
        }

        private void bindViews(@NonNull View view) {
            refreshLayout = view.findViewById(R.id.srl_social_sheet_product);
            recyclerView = view.findViewById(R.id.rv_social_sheet_product);
        }

    }

}
