/*
 * Runs a bottom sheet where the user picks an auction lot or artwork to send into a chat. On setup
 * it wires a search box, two tabs and three lists, then loads the recently viewed and
 * collected/carted items in one request. Typing or submitting a keyword sends a search whose reply
 * is dropped if a newer search has started. initViews alone decides which list, tab highlight and
 * empty view are shown, from the current keyword, tabIndex, the empty flags and searchResults, so
 * each data or tab change ends by calling it. A pick goes back to the caller through
 * finishWithResult.
 */
package com.dorsavex.module.im.chat.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.request.Node_social_GetRecentViewedArtProductListV2;
import com.dorsavex.m.app.client.api.request.Node_social_GetSocialImSearchResult;
import com.dorsavex.m.app.client.api.resp.Api_DynamicEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHART_ClientArtTextSearchParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHART_SessionRequest;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetRecentViewedArtProductListResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetSocialImSearchResultResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SocialImProductInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.yit_live.R;
import com.milania.common.adapter.RecyclerAdapter;
import com.milania.common.adapter.RecyclerSingleAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;
import com.milania.common.theme.ThemeColors;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.SearchView;
import com.milania.common.widgets.sheet.SheetTitleActivity;
import com.milania.utils.StringUtils;
import com.milania.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择拍品/艺术品窗口
 */
public class SheetArtActivity extends SheetTitleActivity {

    private SearchView searchView; // 搜索框
    private TextView recentTab; //最近
    private TextView cartTab; //收藏加购
    private RecyclerView collectRecycler; //收藏加购列表
    private RecyclerView searchRecycler; //搜索结果列表
    private LinearLayout emptyView; // 无数据
    private ProductListAdapter recentAdapter; // 最近
    private ProductListAdapter collectAdapter; // 收藏加购
    private SearchResultAdapter2 searchAdapter; // 搜索

    /**
     * Both flags stay false until the recent/collected request succeeds, so initViews hides the
     * empty view while that request is pending or after it fails.
     */
    private boolean recentEmpty;
    private boolean cartEmpty;
    private int tabIndex; // 当前在 0=最近/1=收藏加购
    /**
     * Latest accepted search results; null until the first search reply or blank-keyword refresh,
     * and emptied whenever the keyword is blank.
     */
    private List<Api_NodeSOCIAL_SocialImProductInfo> searchResults;
    private int searchSeq; // 最新一次搜索请求的序号

    /**
     * 启动
     */
    public static void start(@NonNull Activity activity, int requestCode) {
        // The caller gets the pick in onActivityResult under this requestCode, with the extras set
        // in finishWithResult.
        Intent i = new Intent(activity, SheetArtActivity.class);
        activity.startActivityForResult(i, requestCode);
    }

    @Override
    protected void setupContent(ViewGroup container) {
        // With attachToRoot true the call returns the container itself, so all the views below are
        // looked up under it.
        View root = LayoutInflater.from(activityRef).inflate(R.layout.yit_live_sheet_art, container, true);
        searchView = root.findViewById(R.id.sv_live_sheet_art_key);
        recentTab = root.findViewById(R.id.tv_live_sheet_art_recent);
        cartTab = root.findViewById(R.id.tv_live_sheet_art_cart);
        // Kept as a local because its visibility is never changed here; only the collect and
        // search lists are toggled in initViews.
        RecyclerView recentRecycler = root.findViewById(R.id.rv_live_sheet_art_recent);
        collectRecycler = root.findViewById(R.id.rv_live_sheet_art_collect);
        searchRecycler = root.findViewById(R.id.rv_live_sheet_art_search);
        emptyView = root.findViewById(R.id.ll_live_sheet_art_empty);

        // 搜索框
        searchView.setSearchHint("搜索拍品/艺术品");
        // Submitting hides the keyboard first; a blank or whitespace-only key returns to the tab
        // view instead of searching.
        searchView.setSearchListener(key -> {
            ActivityUtils.hideKeyboard(activityRef);
            if (key == null || key.trim().length() == 0) {
                initViews(); // 显示默认的
            } else { // 有搜索条件
                searchProducts(key); //搜索
            }
        });
        // 监听输入框内容
        searchView.setMonitorListener(key -> {
            // Runs as the text changes, so each edit can start a new search; searchSeq keeps only
            // the newest reply.
            if (key == null || key.trim().length() == 0) { //没有搜索内容
                initViews(); // 显示默认的
            } else { //有搜索内容
                searchProducts(key); // 搜索
            }
        });

        recentTab.setOnClickListener(v -> {
            // A tab switch only changes tabIndex and sends no request; while a keyword is present
            // initViews still shows the search list, and the new tab takes effect once the box is
            // cleared.
            tabIndex = 0;
            initViews(); // 刷新界面
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        cartTab.setOnClickListener(v -> {
            tabIndex = 1;
            initViews(); // 刷新界面
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 最近列表
        recentAdapter = new ProductListAdapter(activityRef);
        recentRecycler.setLayoutManager(new LinearLayoutManager(activityRef));
        recentRecycler.setAdapter(recentAdapter);

        // 收藏加购列表
        collectAdapter = new ProductListAdapter(activityRef);
        collectRecycler.setLayoutManager(new LinearLayoutManager(activityRef));
        collectRecycler.setAdapter(collectAdapter);

        // 搜索列表
        searchAdapter = new SearchResultAdapter2(activityRef);
        searchRecycler.setLayoutManager(new LinearLayoutManager(activityRef));
        searchRecycler.setAdapter(searchAdapter);

        // Sends the one request that fills both tab lists; it runs after the adapters exist
        // because its callback writes into them.
        initListeners();

        // Records an exposure event for this sheet.
        SAStat.exposeActivity(activityRef,"e_69202105211402");
    }

    @Override
    protected String getSheetTitle() {
        return "发送拍品/艺术品到聊天";
    }

    /**
     * 搜索
     *
     * @param key 搜索关键词
     */
    private void searchProducts(String key) {
        // Builds a text search with the default sort and a pull size of 30.
        Api_NodeSEARCHART_ClientArtTextSearchParam param = new Api_NodeSEARCHART_ClientArtTextSearchParam();
        param.q = key;
        param.sortType = "DEFAULT";
        Api_NodeSEARCHART_SessionRequest sessionRequest = new Api_NodeSEARCHART_SessionRequest();
        sessionRequest.pullNum = 30;
        sessionRequest.sessionId = "";
        param.sessionRequest = sessionRequest;
        Node_social_GetSocialImSearchResult nodeGetSearchResults =
                new Node_social_GetSocialImSearchResult(param);
        // Each call claims the next sequence number: typing "a" then "ab" sends 1 then 2, and if
        // the reply for 1 arrives after 2 was sent, 1 != 2 so that reply is dropped.
        final int seq = ++searchSeq;
        ApiClient.sendRequest(nodeGetSearchResults, new ApiCallback<Api_NodeSOCIAL_GetSocialImSearchResultResponse>() {
            @Override
            public void onSuccess(Api_NodeSOCIAL_GetSocialImSearchResultResponse resultResponse) {
                if (seq != searchSeq) {
                    return; // 已有更新的搜索请求
                }
                // A null response, an empty list, null entries and entities that are not product
                // info all leave nothing behind, so the stored list is never null.
                List<Api_NodeSOCIAL_SocialImProductInfo> products;
                // 获取搜索结果
                if (resultResponse == null || StringUtils.isEmptyList(resultResponse.list)) {
                    products = new ArrayList<>(0);
                } else {
                    products = new ArrayList<>(32);
                    for (Api_DynamicEntity entity : resultResponse.list) {
                        if (entity != null && entity.entity instanceof Api_NodeSOCIAL_SocialImProductInfo) {
                            products.add((Api_NodeSOCIAL_SocialImProductInfo) entity.entity);
                        }
                    }
                }
                // 展示搜索列表
                searchResults = products;
                // If the box was cleared after this request went out, initViews takes the
                // blank-keyword branch and clears these results instead of showing them.
                initViews();
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                // The toast appears even for a superseded search, and the shown list is left as it
                // was.
                ToastUtils.showText(msg.getContent());
            }
        });

        // Recorded once per search sent, including each one started by typing.
        SAStat.clickActivity(activityRef,"e_69202105211403");
    }

    /**
     * 加载最近浏览和收藏加购的拍品/艺术品
     */
    private void initListeners() {
        // One reply carries both lists: list holds recently viewed items and collectAndCartList
        // holds collected or carted items, each filtered to product info.
        Node_social_GetRecentViewedArtProductListV2 nodeArt = new Node_social_GetRecentViewedArtProductListV2();
        ApiClient.sendRequest(nodeArt, new ApiCallback<Api_NodeSOCIAL_GetRecentViewedArtProductListResponse>() {
            @Override
            public void onSuccess(Api_NodeSOCIAL_GetRecentViewedArtProductListResponse resultResponse) {
                List<Api_NodeSOCIAL_SocialImProductInfo> recentList;
                // 获取最近浏览结果
                if (StringUtils.isEmptyList(resultResponse.list)) {
                    recentList = new ArrayList<>(0);
                } else {
                    recentList = new ArrayList<>(32);
                    for (Api_DynamicEntity entity : resultResponse.list) {
                        if (entity != null && entity.entity instanceof Api_NodeSOCIAL_SocialImProductInfo) {
                            // 最近浏览结果列表
                            recentList.add((Api_NodeSOCIAL_SocialImProductInfo) entity.entity);
                        }
                    }
                }
                // Computed from the filtered list, so a reply with only non-product entries still
                // counts as empty.
                recentEmpty = StringUtils.isEmptyList(recentList);

                // 获取收藏加购结果
                List<Api_NodeSOCIAL_SocialImProductInfo> collectList;
                if (StringUtils.isEmptyList(resultResponse.collectAndCartList)) {
                    collectList = new ArrayList<>(0);
                } else {
                    collectList = new ArrayList<>(32);
                    for (Api_DynamicEntity entity : resultResponse.collectAndCartList) {
                        if (entity != null && entity.entity instanceof Api_NodeSOCIAL_SocialImProductInfo) {
                            // 收藏加购结果列表
                            collectList.add((Api_NodeSOCIAL_SocialImProductInfo) entity.entity);
                        }
                    }
                }
                cartEmpty = StringUtils.isEmptyList(collectList);

                // 展示最近
                recentAdapter.setCount(resultResponse.length);
                // Both adapters get the response's length as their cap, and the list type only
                // picks the footer wording; a list whose size equals the cap gets one extra footer
                // row.
                recentAdapter.setListType(0);
                recentAdapter.setItemData(recentList);
                recentAdapter.notifyDataSetChanged();

                // 展示收藏加购
                collectAdapter.setCount(resultResponse.length);
                collectAdapter.setListType(1);
                collectAdapter.setItemData(collectList);
                collectAdapter.notifyDataSetChanged();

                // Runs after both adapters are filled and both flags set, so the empty view
                // matches the loaded data.
                initViews();
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                // On failure both flags stay false, so initViews keeps the empty view hidden on
                // either tab.
                ToastUtils.showText(msg.getContent());
            }
        });
    }

    /**
     * 刷新UI
     */
    private void initViews() {
        // Reads the box's keyword rather than a passed key, so the shown state follows the box at
        // the moment of the call.
        if (StringUtils.isEmpty(searchView.getKeyword())) { // 没有搜索条件,滚回tab
            if (searchResults == null) {
                searchResults = new ArrayList<>(0);
            } else {
                // Cleared in place before rebinding, so the search adapter ends up with no rows.
                searchResults.clear();
            }
            searchAdapter.setItemData(searchResults);
            searchAdapter.notifyDataSetChanged();

            // 隐藏搜索列表
            if (searchRecycler.getVisibility() == View.VISIBLE) {
                searchRecycler.setVisibility(View.INVISIBLE);
            }

            // Tab 0 hides the collect list and leaves the recent list as it is; tab 1 shows the
            // collect list. The empty view follows the flag of the current tab.
            if (tabIndex == 0) {
                recentTab.setTextColor(ThemeColors.highlightText);
                cartTab.setTextColor(ThemeColors.normalText);
                // 隐藏收藏加购列表
                if (collectRecycler.getVisibility() == View.VISIBLE) {
                    collectRecycler.setVisibility(View.INVISIBLE);
                }
                if (recentEmpty) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.INVISIBLE);
                }
            } else {
                recentTab.setTextColor(ThemeColors.normalText);
                cartTab.setTextColor(ThemeColors.highlightText);
                // 显示收藏加购列表
                if (collectRecycler.getVisibility() != View.VISIBLE) {
                    collectRecycler.setVisibility(View.VISIBLE);
                }
                if (cartEmpty) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.INVISIBLE);
                }
            }
        } else { // 有搜索条件,显示搜索列表
            // Covers a keyword present before any search reply or blank-keyword refresh has set
            // the list; an empty list then shows the empty view.
            if (searchResults == null) {
                searchResults = new ArrayList<>(0);
            }
            searchAdapter.setItemData(searchResults);
            searchAdapter.notifyDataSetChanged();
            // 展示搜索列表
            if (searchRecycler.getVisibility() != View.VISIBLE) {
                searchRecycler.setVisibility(View.VISIBLE);
            }
            // While searching, the empty view depends only on the result count, not on either tab
            // flag.
            if (searchResults.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 使用者从列表选择了拍品/艺术品之后调用
     *
     * @param spuId      spuId
     * @param skuId      skuId
     * @param activityId 活动
     */
    public void finishWithResult(int spuId, int skuId, int activityId) {
        // The caller reads spuId, skuId and activityId as int extras of this intent.
        Intent intent = new Intent();
        intent.putExtra("spuId", spuId);
        intent.putExtra("skuId", skuId);
        intent.putExtra("activityId", activityId);
        setResult(Activity.RESULT_OK, intent);
        // Leaves through onBackPressed after setResult, so the result is already in place when the
        // sheet closes.
        onBackPressed();
    }

    /**
     * Binds every search result to a SheetArtView; unlike the tab lists it has no footer row.
     */
    static class SearchResultAdapter2 extends RecyclerSingleAdapter<Api_NodeSOCIAL_SocialImProductInfo> {

        SearchResultAdapter2(Context context) {
            super(context);
        }

        @Override
        public void onBindViewHolder(RecyclerHolder holder, int position) {
            ((SheetArtView) holder.getItemView()).bind(itemData.get(position), position);
        }

        @Override
        public View createItemView(ViewGroup parent, int viewType) {
            return new SheetArtView(parent.getContext());
        }
    }

    static class ProductListAdapter extends RecyclerAdapter<Api_NodeSOCIAL_SocialImProductInfo> {

        /**
         * Cap taken from the response; 0 until setCount is called.
         */
        private int count = 0;
        private int listType = 0; // 0 = recent, 1 = collect

        ProductListAdapter(Context context) {
            super(context);
        }

        void setCount(int count) {
            this.count = count;
        }

        void setListType(int listType) {
            this.listType = listType;
        }

        @Override
        public int getItemCount() {
            // A null or empty list gives 0 rows even when count is 0, so an empty list never shows
            // a footer.
            if (StringUtils.isEmptyList(itemData)) {
                return 0;
            }
            int length = itemData.size();
            // One footer row is added only when the list is exactly at the cap: with count 20 and
            // 20 items there are 21 rows, with 15 items there are 15.
            if (length == count) {
                // 数量够了，要加一个提示
                length++;
            }
            return length;
        }

        @Override
        public int getItemViewType(int position) {
            // Positions past the data are the footer, type 1; with 20 items and 21 rows, position
            // 20 is the footer.
            if (position < itemData.size()) {
                return 0;
            } else {
                return 1;
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(RecyclerHolder holder, int position) {
            //最近/收藏加购列表数量等于最大值时，显示提示文字
            if (holder.getItemView() instanceof TextView) {
                // A TextView holder is the footer row made for type 1; its text embeds count, e.g.
                // 20.
                TextView textView = (TextView) holder.getItemView();
                if (listType == 0) { // recent
                    textView.setText("已展示最近浏览的" + count + "个拍品/艺术品");
                } else { // collect & cart
                    textView.setText("已展示最近收藏加购的" + count + "个拍品/艺术品");
                }

            } else {
                ((SheetArtView) holder.getItemView()).bind(itemData.get(position), position);// 拍品/艺术品数据信息条目
            }
        }

        @Override
        public View createItemView(ViewGroup parent, int viewType) {
            if (viewType == 0) {
                // 拍品/艺术品数据信息条目
                return new SheetArtView(parent.getContext());
            } else {
                // 数量等于最大值时的提示
                TextView view = new TextView(parent.getContext());
                // The row takes the full width and
                // the height of its text.
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Footer style: hint colour, 12sp text, centred, with the theme paddings.
                view.setTextColor(ThemeColors.hintText);
                view.setTextSize(12);
                view.setGravity(Gravity.CENTER);
                view.setPadding(Dimens.horizontalPadding, Dimens.verticalPadding, Dimens.horizontalPadding, Dimens.verticalPadding);
                return view;
            }
        }
    }
}
