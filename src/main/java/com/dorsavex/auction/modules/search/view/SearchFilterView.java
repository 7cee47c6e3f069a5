/*
 * Shows the server's filter groups for auction search, tracks which values are picked, and keeps a
 * confirm button labelled with the matching item count. Callers start it with setupSearchFilters
 * or setupActivityFilters, which seed the selection and call getData. Every value click and every
 * reset also goes back through getData. getData sends the selected tags, and when reloadPending is
 * set the answer rebuilds the groups through renderFilters. renderFilters drops selected values
 * the server no longer offers, and getData asks again if that changed the tag count. The flags
 * loading, deferredRequest and deferredReload hold back clicks made while a filter-list request
 * runs.
 */
package com.dorsavex.auction.modules.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.auction.R;
import com.dorsavex.auction.core.category.model.CategoryFilterValue;
import com.dorsavex.auction.feature.search.api.AuctionSortApi;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONPRODUCTSEARCH_AuctionActivityProductFiltersResult;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilter;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilterAndCountResult;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONPRODUCTSEARCH_ClientAuctionFilterValue;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 搜索筛选视图
 */

public class SearchFilterView extends LinearLayout {

    public SearchFilterView(Context context) {
        this(context, null);
    }

    public SearchFilterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both shorter constructors reach this one, so views and button handlers exist before any
        // setup call.
        initViews();
    }

    private LinearLayout filterContainer;
    private TextView resetButton;
    private TextView confirmButton;

    /**
     * Selected values keyed by their value string across all groups, so a value string shared by
     * two groups maps to one entry; renderFilters prunes entries the server stops offering.
     */
    private HashMap<String, CategoryFilterValue> selectedFilters = new HashMap<>();
    /**
     * Expanded flag per filter name, kept across renders so a rebuilt group opens as the user left
     * it; a missing name means collapsed.
     */
    private HashMap<String, Boolean> expandedStates = new HashMap<>();
    /**
     * Snapshot of the selected and visible values, rebuilt on each getSelectTags call and read by
     * the confirm handler and getCatFilterValues.
     */
    private List<CategoryFilterValue> catFilterValues = new ArrayList<>();

    /**
     * The range and tagList are sent only with the activity count request.
     */
    private int rangeStart;
    private int rangeEnd;
    private String keyword;
    /**
     * Holds the search type, or the activity id in activity mode.
     */
    private int filterType;
    private boolean activityMode;
    private List<String> tagList;
    /**
     * Only the filter-list request sets this. While it is true, a value click still updates
     * selectedFilters, and its request is sent once the running one's answer is handled.
     */
    private boolean loading;
    /**
     * Set by a click that arrives during loading. deferredReload ORs in each such click's reload
     * flag, so one deferred request reloads if any of them needed it. Example: a click in a
     * non-reloading group, then one in a reloading group, gives one request with reloadPending
     * true.
     */
    private boolean deferredRequest;
    private boolean deferredReload;
    /**
     * When true, the next answer rebuilds the filter groups, and in activity mode the filter-list
     * request is sent at all; otherwise only the count is refreshed.
     */
    private boolean reloadPending;

    private SearchClickListener searchClickListener;
    private FilterTrackListener sasListener;

    public interface SearchClickListener {
        void onSearchStart();

        void onConfirmClick();
    }

    public interface FilterTrackListener {
        void onReset();

        void onExpandChanged(String name);

        void onConfirm(String tagCodes, String tagNames);

        void onValueSelected(String filterName, String valueName);
    }

    private void initViews() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.view_search_filter, this);
        filterContainer = findViewById(R.id.ll_filter_item);
        resetButton = findViewById(R.id.tv_reset_btn);
        confirmButton = findViewById(R.id.tv_confirm_filter);

        resetButton.setOnClickListener(v -> {
            // Clears every selection and forces a full reload, whether or not a request is
            // running.
            selectedFilters.clear();
            reloadPending = true;
            getData();
            if (sasListener !=null) {
                sasListener.onReset();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        confirmButton.setOnClickListener(v -> {
            if (searchClickListener != null) {
                searchClickListener.onConfirmClick();
            }
            if (sasListener != null) {
                // Codes and names go through sets, so duplicates collapse and the joined order
                // follows set iteration. The source is catFilterValues as last rebuilt by
                // getSelectTags; it is not resynced here.
                HashSet<String> tagCodes = new HashSet<>();
                HashSet<String> tagNames = new HashSet<>();
                for (CategoryFilterValue value : catFilterValues) {
                    tagCodes.add(value.id);
                    tagNames.add(value.label);
                }

                StringBuilder codeBuilder = new StringBuilder();
                for (String tagCode : tagCodes) {
                    codeBuilder.append(tagCode).append(",");
                }
                // Drops the trailing comma; an empty set leaves an empty string.
                if (codeBuilder.length() > 1) {
                    codeBuilder.deleteCharAt(codeBuilder.length() - 1);
                }

                StringBuilder nameBuilder = new StringBuilder();
                for (String tagName : tagNames) {
                    nameBuilder.append(tagName).append(",");
                }
                if (nameBuilder.length() > 1) {
                    nameBuilder.deleteCharAt(nameBuilder.length() - 1);
                }
                sasListener.onConfirm(codeBuilder.toString(), nameBuilder.toString());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setSasListener(FilterTrackListener sasListener) {
        this.sasListener = sasListener;
    }

    public void setSearchClickListener(SearchClickListener clickListener) {
        this.searchClickListener = clickListener;
    }

    /**
     * setupActivityFilters selects activity mode; setupSearchFilters selects keyword search for
     * any type. An activity id of 0 would fall back to keyword search.
     */
    private boolean isDefaultMode() {
        return !activityMode;
    }

    /**
     * Clears earlier selections and marks each given value selected and visible. Each is keyed by
     * its value, so a later duplicate replaces an earlier one. Then the whole filter list is
     * reloaded.
     */
    public void setupSearchFilters(String keywords, int type, List<CategoryFilterValue> selectFilters) {
        filterType = type;
        activityMode = false;
        selectedFilters.clear();
        keyword = keywords;
        for (CategoryFilterValue value : selectFilters) {
            value.selected = true;
            value.visible = true;
            selectedFilters.put(value.value, value);
        }
        reloadPending = true;
        getData();
    }

    /**
     * Seeds the selection the same way as setupSearchFilters; keyword is not touched here.
     */
    public void setupActivityFilters(int activityId, List<CategoryFilterValue> selectFilters, List<String> activityTagList, int start, int end) {
        filterType = activityId;
        activityMode = activityId != 0;
        selectedFilters.clear();
        for (CategoryFilterValue value : selectFilters) {
            value.selected = true;
            value.visible = true;
            selectedFilters.put(value.value, value);
        }
        reloadPending = true;
        tagList = activityTagList;
        rangeStart = start;
        rangeEnd = end;
        getData();
    }

    private void getData() {
        // Captured before the request so the answer can compare it with the selection left after
        // renderFilters prunes vanished values.
        List<String> selectTags = getSelectTags();
        if (searchClickListener != null) {
            searchClickListener.onSearchStart();
        }

        if (isDefaultMode()) {
            AuctionSortApi.fetchFilters(keyword, filterType, reloadPending, selectTags, new ApiCallback<Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilterAndCountResult>() {
                @Override
                public void onSuccess(Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilterAndCountResult result) {
                    // reloadPending is read when the answer arrives, not when the request was
                    // sent.
                    if (reloadPending) {
                        renderFilters(result.catFilters);
                        // A changed size means renderFilters dropped selected values the server no
                        // longer offers. One more getData with reloadPending false then fetches
                        // the count for the pruned tags instead of showing this total. Example:
                        // tags [a, b] are sent and b is missing from the answer, so 2 != 1 and the
                        // count is fetched again for [a].
                        if (selectTags.size() != getSelectTags().size()) {
                            reloadPending = false;
                            getData();
                        } else {
                            updateConfirmButton(result.total);
                        }
                    } else {
                        updateConfirmButton(result.total);
                    }
                }

                @Override
                public void onStart() {
                    loading = true;
                }

                @Override
                public void onError(SimpleMsg msg) {
                    if (msg != null && !TextUtils.isEmpty(msg.getContent())) {
                        ToastUtils.showToast(msg.getContent());
                    }
                }

                @Override
                public void onFinish() {
                    loading = false;
                }

                @Override
                public void onComplete() {
                    sendDeferredRequest();
                }
            });
        } else {
            // In activity mode the filter list comes from its own request, sent only when
            // reloading; the count always comes from fetchCount with the tags captured above.
            if (reloadPending) {
                AuctionSortApi.fetchActivityFilters(filterType, reloadPending, selectTags, new ApiCallback<Api_AUCTIONPRODUCTSEARCH_AuctionActivityProductFiltersResult>() {
                    @Override
                    public void onSuccess(Api_AUCTIONPRODUCTSEARCH_AuctionActivityProductFiltersResult auctionActivityProductFiltersResult) {
                        super.onSuccess(auctionActivityProductFiltersResult);
                        if (reloadPending) {
                            renderFilters(auctionActivityProductFiltersResult.catFilters);
                            // This branch sets no count, since the fetchCount below does. A pruned
                            // selection starts another round, which sends only fetchCount.
                            if (selectTags.size() != getSelectTags().size()) {
                                reloadPending = false;
                                getData();
                            }
                        }
                    }

                    @Override
                    public void onStart() {
                        loading = true;
                    }

                    @Override
                    public void onError(SimpleMsg msg) {
                        super.onError(msg);
                        if (msg != null && !TextUtils.isEmpty(msg.getContent())) {
                            ToastUtils.showToast(msg.getContent());
                        }
                    }

                    @Override
                    public void onFinish() {
                        loading = false;
                    }

                    @Override
                    public void onComplete() {
                        sendDeferredRequest();
                    }
                });
            }

            AuctionSortApi.fetchCount(filterType, tagList, selectTags, rangeStart, rangeEnd, new ApiCallback<Api_NumberResp>() {
                @Override
                public void onSuccess(Api_NumberResp totalCountResult) {
                    updateConfirmButton(totalCountResult.value);
                }
            });
        }
    }

    /**
     * Runs after the finished request's answer is handled, so that answer still reads its own
     * reloadPending. A request that the answer started sends the change when it completes instead.
     */
    private void sendDeferredRequest() {
        if (deferredRequest && !loading) {
            deferredRequest = false;
            reloadPending = deferredReload;
            deferredReload = false;
            getData();
        }
    }

    private void updateConfirmButton(int total) {
        // Zero or negative totals disable confirm; a total of 12 gives an enabled button reading
        // 确认(12件拍品).
        if (total > 0) {
            confirmButton.setEnabled(true);
            confirmButton.setBackgroundResource(R.drawable.yit_auction_bg_shape_corner_2_c13b38);
        } else {
            confirmButton.setEnabled(false);
            confirmButton.setBackgroundResource(R.drawable.yit_auction_bg_shape_corner_2_cccccc);
        }
        confirmButton.setText("确认(" + total + "件拍品)");
    }

    private void renderFilters(List<Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilter> catFilters) {
        // Every selected value is first marked invisible. buildFilterValues marks those the answer
        // still offers visible again, and removeUnselectedValues drops the rest at the end.
        filterContainer.removeAllViews();

        for (HashMap.Entry<String, CategoryFilterValue> entry : selectedFilters.entrySet()) {
            entry.getValue().visible = false;
        }

        for (int i = 0; i < catFilters.size(); i++) {
            Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilter filter = catFilters.get(i);
            SearchFilterItemView itemView = new SearchFilterItemView(getContext());
            Boolean isExpanded = expandedStates.get(filter.name);
            boolean expanded = isExpanded != null ? isExpanded : false;
            String filterName = filter.name;
            List<CategoryFilterValue> filterValues = buildFilterValues(filter.filterValues, filterName);
            // The first three groups (i = 0, 1, 2) pass 2 as the display count, later ones pass 0.
            int maxDisplayCount = i > 2 ? 0 : 2;
            itemView.setData(filterName, filterValues, maxDisplayCount, expanded);
            // Captured per group, so a click reloads the filter list only when its own group asks
            // for it.
            boolean reloading = filter.triggerFiltersReload;
            itemView.setSelectListener(value -> {
                if (value.selected) {
                    selectedFilters.put(value.value, value);
                } else {
                    selectedFilters.remove(value.value);
                }

                // A click during a filter-list request is stored as deferred, and
                // sendDeferredRequest sends it after that request completes.
                if (!loading) {
                    reloadPending = reloading;
                    getData();
                } else {
                    deferredRequest = true;
                    deferredReload |= reloading;
                }

                if (sasListener != null) {
                    sasListener.onValueSelected(filter.name, value.label);
                }
            });
            // Records the group's expanded state by name for the next render.
            itemView.setSasListener(value -> {
                expandedStates.put(filter.name, value);
                if (sasListener != null) {
                    sasListener.onExpandChanged(filter.name);
                }
            });
            filterContainer.addView(itemView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }

        removeUnselectedValues();
    }

    private void removeUnselectedValues() {
        // Removes entries still invisible after renderFilters, that is, selected values absent
        // from the latest answer; the iterator's remove allows deleting while looping.
        for (Iterator<Map.Entry<String, CategoryFilterValue>> it = selectedFilters.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, CategoryFilterValue> next = it.next();
            if (!next.getValue().visible) {
                it.remove();
            }
        }
    }

    /**
     * Builds fresh values from the answer. A value already selected stays selected, and its map
     * entry is replaced by the new object, so clicks on the new item view change the stored entry.
     */
    private List<CategoryFilterValue> buildFilterValues(List<Api_AUCTIONPRODUCTSEARCH_ClientAuctionFilterValue> filterValues, String filterName) {
        List<CategoryFilterValue> list = new ArrayList<>();
        for (Api_AUCTIONPRODUCTSEARCH_ClientAuctionFilterValue value : filterValues) {
            CategoryFilterValue selectedValue = selectedFilters.get(value.value);
            CategoryFilterValue filterValue = CategoryFilterValue.from(value, filterName);
            if (selectedValue != null) {
                filterValue.selected = true;
                filterValue.visible = true;
                selectedFilters.put(value.value, filterValue);
            } else {
                filterValue.selected = false;
                filterValue.visible = true;
            }
            list.add(filterValue);
        }
        return list;
    }

    /**
     * Returns the live list, which each getSelectTags call clears and refills.
     */
    public List<CategoryFilterValue> getCatFilterValues() {
        return catFilterValues;
    }

    /**
     * Tags come out in the map's iteration order.
     */
    public List<String> getSelectTags() {
        syncSelectedValues();
        ArrayList<String> selectedTags = new ArrayList<>();
        for (CategoryFilterValue categoryFilterValue : catFilterValues) {
            selectedTags.add(categoryFilterValue.value);
        }
        return selectedTags;
    }

    private void syncSelectedValues() {
        catFilterValues.clear();
        for (HashMap.Entry<String, CategoryFilterValue> entry : selectedFilters.entrySet()) {
            CategoryFilterValue value = entry.getValue();
            // Only values that are both visible and selected become tags.
            if (value.visible && value.selected) {
                catFilterValues.add(value);
            }
        }
    }
}
