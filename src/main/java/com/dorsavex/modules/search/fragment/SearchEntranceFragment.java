/*
 * Builds the search entry page: a recycler whose first item is a header holding recent-search
 * chips and discovery chips, followed by a hot-rank list. After setting up the recycler, the
 * fragment requests search conditions for the current scene and tab type. A successful response
 * fills keywordLinks, redraws history from SearchSourceUtil, renders discovery chips and appends a
 * hot-rank adapter below the header. Taps on chips are forwarded to the host activity when it is a
 * BaseSearchActivity, or, for discovery items that carry a link and are not keywords, open that
 * link directly. onViewCreated uses loadingLayout and recyclerView, which only initView assigns,
 * so initView must have run before it.
 */
package com.dorsavex.modules.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.i.j;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchConditionCommandItem;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchConditionDiscoveryItem;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchConditionHotItemV2;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchConditionResponseV2;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.activity.BaseSearchActivity;
import com.dorsavex.modules.search.adapter.delegate.SearchHotRankAdapter;
import com.dorsavex.modules.search.api.SearchApi;
import com.dorsavex.modules.search.util.SearchSourceUtil;
import com.dorsavex.modules.search.widgets.SearchItemView;
import com.milania.common.base.BaseFragment;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.AutoSwitchLineViewGroup;
import com.milania.common.widgets.CommonDialog;
import com.milania.common.widgets.LoadingLayout;
import com.milania.common.widgets.YitIconTextView;
import com.milania.navigator.Navigator;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchEntranceFragment extends BaseFragment{
    private LoadingLayout loadingLayout;
    private RecyclerView recyclerView;
    private DelegateAdapter adapter;

    private TextView historyNumText;
    private YitIconTextView clearButton;
    private LinearLayout historyLayout;
    private AutoSwitchLineViewGroup historyContent;
    private RelativeLayout arrowShadow;
    private TextView emptyText;

    private LinearLayout hotRankTitle;
    private LinearLayout hotLayout;
    private AutoSwitchLineViewGroup hotContent;

    /**
     * Defaults to "LIVE_HOUSE" unless initView reads arguments; it keys the API request, the
     * stored history lookup and the statistics source.
     */
    public String scene = "LIVE_HOUSE";
    public String defaultTabType = "";

    /**
     * Filled from the response's command list on every successful load; a repeated keyword keeps
     * the link of its last entry.
     */
    public Map<String, String> keywordLinks = new HashMap<>();
    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_search_history;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A retry simply repeats the whole request, which shows the loading state again in
        // onStart.
        loadingLayout.setRetryListener(v -> loadSearchCondition());
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter =  new DelegateAdapter(layoutManager);
        View headerView = View.inflate(getContext(), R.layout.view_search_history_top, null);
        historyNumText = headerView.findViewById(R.id.tv_search_history_num);
        clearButton = headerView.findViewById(R.id.tv_search_history_clear);
        historyLayout = headerView.findViewById(R.id.ll_search_history);
        historyContent = headerView.findViewById(R.id.fl_search_history_content);
        arrowShadow = headerView.findViewById(R.id.rl_arrow_shadow);
        emptyText = headerView.findViewById(R.id.tv_search_history_empty);

        hotRankTitle = headerView.findViewById(R.id.ll_search_hot_rank_title);
        hotLayout = headerView.findViewById(R.id.ll_search_hot);
        hotContent = headerView.findViewById(R.id.fl_search_hot_content);
        // The header is the first sub-adapter, so the hot-rank adapter added later in
        // renderHotRank renders below it.
        adapter.addAdapter(DelegateAdapter.simpleAdapter(headerView, new j()));
        recyclerView.setAdapter(adapter);
        // The keyboard is hidden before the dialog opens; only the positive button clears history
        // and redraws it, while the negative button has no listener and just dismisses.
        clearButton.setOnClickListener(v -> {
            Logger.log("SearchEntranceFragment", "cleanHistory, onClick");
            ActivityUtils.hideSoftKeyboard(activity);
            Logger.log("SearchEntranceFragment", "finish hideSoftKeyBoard");
            CommonDialog.Builder builder = new CommonDialog.Builder(getActivity());
            builder.setMessage("\u786e\u5b9a\u8981\u6e05\u7a7a\u6700\u8fd1\u641c\u7d22\u8bb0\u5f55\u5417\uff1f");
            builder.setNegativeButton("\u53d6\u6d88", null);
            builder.setPositiveButton("\u6e05\u7a7a", view1 -> {
                clearSearchHistory();
                Logger.log("SearchEntranceFragment", "finish clearSearchHistory");
                refreshHistory();
            });
            builder.show();
        });
        // Runs last so that every header view used by the success callback has already been looked
        // up.
        loadSearchCondition();
    }

    private void loadSearchCondition(){
        SearchApi.getSearchCondition(scene, defaultTabType, new ApiCallback2<Api_NodeSEARCH_SearchConditionResponseV2>() {
            @Override
            public void onStart() {
                super.onStart();
                loadingLayout.showLoading();
            }
            @Override
            public void onSuccess(Api_NodeSEARCH_SearchConditionResponseV2 result) {
                // If the activity is gone or finishing, no view is touched, and the loading state
                // is left as it was.
                if (activity == null || activity.isFinishing()){
                    return;
                }
                loadingLayout.showContent();
                // StringUtils.isEmpty treats a null list the same as an empty one, so nothing is
                // added in either case.
                if (!StringUtils.isEmpty(result.keywordCommandList)){
                    for (Api_NodeSEARCH_SearchConditionCommandItem item : result.keywordCommandList){
                        keywordLinks.put(item.keyword, item.link);
                    }
                }
                refreshHistory();
                renderDiscoveryList(result.discoveryList);
                renderHotRank(result.hotList);
            }

            @Override
            public void onError(SimpleMsg msg) {
                // The error view's retry listener, set in onViewCreated, restarts the load.
                loadingLayout.showError(msg.getContent());
            }
        });
    }

    /**
     * Rebuilds the history chips from scratch on each call, so calling it again after a clear or
     * reload does not duplicate chips.
     */
    private void refreshHistory() {
        historyContent.removeAllViews();
        ArrayList<String> historyList = SearchSourceUtil.getSearchHistory(scene); //获取搜索历史记录
        Logger.log("SearchEntranceFragment", "scene" + scene + "historyList.size:"+historyList.size());
        historyNumText.setText("\u6700\u8fd1\u641c\u7d22");
        // The exposure event fires only when there is history; with none, the whole history
        // section is hidden and the method returns before building chips or measuring lines.
        if (!historyList.isEmpty()) {
            SAStat.exposeFragment(this, "e_50104", SAStat.EventMore.build().putKv("source", SearchSourceUtil.getSource(scene)));
            historyContent.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        } else {
            historyContent.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
            historyLayout.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < historyList.size(); i++) {
            String searchWord = historyList.get(i);
            SearchItemView searchItemView = new SearchItemView(getActivity());
            String item = searchWord;
            String extraPayload = "";
            // an entry is stored as "word" or "word&&&extraPayload"
            if (searchWord.contains("&&&")){
                // For "shoes&&&abc" this gives item "shoes" and payload "abc"; for "a&&&b&&&c" the
                // payload is only "b".
                item = searchWord.split("&&&")[0];
            }
            // The endsWith check is needed because split drops trailing empty strings: "shoes&&&"
            // splits to just ["shoes"], so reading index 1 would throw.
            if (searchWord.contains("&&&") && !searchWord.endsWith("&&&")){
                extraPayload = searchWord.split("&&&")[1];
            }
            searchItemView.bindText(item);
            // item and extraPayload are reassigned above, so the lambda needs these
            // single-assignment copies.
            String queryValue = item;
            String extraValue = extraPayload;
            searchItemView.setOnClickListener(v -> {
                SAStat.trackClick(SearchEntranceFragment.this, "e_50105", SAStat.EventMore.build("query", queryValue).putKv("extrapayload", "").putKv("source", SearchSourceUtil.getSource(scene)).putKv("s_vid", ""));
                // History searches pass empty vid and spm, plus the payload split off the stored
                // entry.
                startSearch(queryValue, "\u5386\u53f2\u8bb0\u5f55\u8bcd", "", "",extraValue);
            });
            historyContent.addView(searchItemView);
        }
        historyLayout.setVisibility(View.VISIBLE);
        // Posted so the line count is read after the chips have been laid out; before that the
        // count would not reflect the new children.
        historyContent.post(() -> {
            // With more than one line the group collapses to a single line and shows the arrow
            // overlay; tapping it expands, hides the arrow and appends a collapse item at the end,
            // which on tap removes itself and collapses again.
            if (historyContent.getLineCount() > 1) {
                historyContent.setSingleLine(true);
                arrowShadow.setVisibility(View.VISIBLE);
                arrowShadow.setOnClickListener(v -> {
                    historyContent.setSingleLine(false);
                    arrowShadow.setVisibility(View.GONE);
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_search_history_arrow_up, historyContent, false);
                    view.setOnClickListener(view1 -> {
                        historyContent.removeView(view);
                        arrowShadow.setVisibility(View.VISIBLE);
                        historyContent.setSingleLine(true);
                    });
                    historyContent.addView(view);
                });
            } else {
                arrowShadow.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 删除搜索历史记录
     */
    public void clearSearchHistory() {
        // Does nothing when the host is not a BaseSearchActivity; the history itself is held by
        // that activity.
        if (getActivity() instanceof BaseSearchActivity) {
            ((BaseSearchActivity) getActivity()).clearHistory();
        }
    }

    public void startSearch(String query, String searchSource, String vid, String spm, String extraPayload) {
        // Same host check as clearSearchHistory: outside a BaseSearchActivity the tap has no
        // effect.
        if (getActivity() instanceof BaseSearchActivity) {
            ((BaseSearchActivity) getActivity()).recordSearch(query, searchSource, vid, spm, extraPayload);
        }
    }

    /**
     * Chips are cleared only when the list has items; a null or empty list just hides the whole
     * hot section.
     */
    private void renderDiscoveryList(List<Api_NodeSEARCH_SearchConditionDiscoveryItem> discoveryList) {
        if (!StringUtils.isEmpty(discoveryList)) {
            SAStat.exposeFragment(this, "e_50106", SAStat.EventMore.build().putKv("source", SearchSourceUtil.getSource(scene)));
            hotContent.removeAllViews();
            int size = discoveryList.size();
            for (int i = 0; i < size; i++) {
                Api_NodeSEARCH_SearchConditionDiscoveryItem item = discoveryList.get(i);
                SearchItemView searchItemView = new SearchItemView(getActivity());
                searchItemView.bindSearchItem(item);
                searchItemView.setOnClickListener(v -> {
                    ActivityUtils.hideSoftKeyboard(getActivity());
                    // Reports "RESOURCE" or "BOARD" unchanged; any other sourceType, including
                    // null, is reported as "WORD".
                    SAStat.trackClick(SearchEntranceFragment.this, "e_50107", SAStat.EventMore.build("type", !"RESOURCE".equals(item.sourceType) ? "BOARD".equals(item.sourceType) ? "BOARD" : "WORD" : "RESOURCE").putKv("query", item.name).putKv("extrapayload", item.extrapayload).putKv("source", SearchSourceUtil.getSource(scene)).putKv("s_vid", item.spm));
                    // Navigates directly only for a non-keyword item with a non-empty link;
                    // otherwise the tabsType query parameter from the link is recorded with the
                    // name and passed to startSearch as the extra payload.
                    if (!item.isSearchKeyword && !StringUtils.isEmpty(item.link)) {
                        Navigator.build(item.link, new String[0]).navigate(getActivity(),true);
                    } else {
                        // The host is cast to BaseSearchActivity here without the instanceof check
                        // used in startSearch.
                        String tabType = ImageUrlUtils.getQueryParameter(item.link, "tabsType");
                        ((BaseSearchActivity) getActivity()).recordSearchWithExtra(item.name, tabType);
                        startSearch(item.name, "\u70ed\u95e8\u641c\u7d22\u8bcd", "", "", tabType);
                    }
                });
                hotContent.addView(searchItemView);
            }
            hotLayout.setVisibility(View.VISIBLE);
        } else {
            hotLayout.setVisibility(View.GONE);
        }

    }

    private void renderHotRank(List<Api_NodeSEARCH_SearchConditionHotItemV2> hotRank) {
        // A null or empty list hides the title; otherwise a SearchHotRankAdapter for this scene is
        // appended after the header and the whole adapter is refreshed.
        if (StringUtils.isEmpty(hotRank)) {
            hotRankTitle.setVisibility(View.GONE);
        } else {
            hotRankTitle.setVisibility(View.VISIBLE);
            adapter.addAdapter(new SearchHotRankAdapter(hotRank, scene));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Both values go into the arguments bundle, where initView reads them back over the field
     * defaults.
     */
    public static SearchEntranceFragment newInstance(String scene, String defaultTabType){
        SearchEntranceFragment fragment = new SearchEntranceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("scene", scene);
        bundle.putString("defaultTabType", defaultTabType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        // With no arguments the defaults stay; with arguments, a missing key would make getString
        // return null and replace the default.
        if (getArguments() != null){
            scene = getArguments().getString("scene");
            defaultTabType = getArguments().getString("defaultTabType");
        }
        loadingLayout = view.findViewById(R.id.loadingLayout);
        recyclerView = view.findViewById(R.id.recycler_content);
    }
}
