package com.dorsavex.auction.feature.search.api;

import com.dorsavex.m.app.client.api.request.AuctionProductSearch_AuctionActivityProductFilters;
import com.dorsavex.m.app.client.api.request.AuctionProductSearch_AuctionActivitySpuSearchCount;
import com.dorsavex.m.app.client.api.request.AuctionProductSearch_AuctionProductSearchFiltersAndCount;
import com.dorsavex.m.app.client.api.request.Node_auctionSpuSearch_AuctionProductCatRec;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONPRODUCTSEARCH_AuctionActivityProductFiltersParam;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONPRODUCTSEARCH_AuctionActivityProductFiltersResult;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONPRODUCTSEARCH_AuctionActivitySpuSearchCountParam;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilterAndCountParam;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilterAndCountResult;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_AuctionProductCatRecParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_AuctionProductCatRecResult;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_SessionRequest;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The lot filter panel's gateway calls: the filter groups and the count of lots that a selection
 * finds, for a keyword search or for one auction activity; and the lots of a lot's category.
 */
public class AuctionSortApi {

    /** A keyword search's filter groups (when returnFilters) and the count of lots the selection finds. */
    public static void fetchFilters(String keyword, int activityId, boolean returnFilters, List<String> selectedValues,
                                    ApiCallback<Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilterAndCountResult> callback) {
        Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilterAndCountParam param = new Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilterAndCountParam();
        param.q = keyword;
        param.activityId = activityId;
        param.returnFilters = returnFilters;
        param.catFilterValues = copy(selectedValues);
        ApiClient.request(new AuctionProductSearch_AuctionProductSearchFiltersAndCount(param), callback);
    }

    /** An activity's filter groups. */
    public static void fetchActivityFilters(int activityId, boolean returnFilters, List<String> selectedValues,
                                            ApiCallback<Api_AUCTIONPRODUCTSEARCH_AuctionActivityProductFiltersResult> callback) {
        Api_AUCTIONPRODUCTSEARCH_AuctionActivityProductFiltersParam param = new Api_AUCTIONPRODUCTSEARCH_AuctionActivityProductFiltersParam();
        param.activityId = activityId;
        param.returnFilters = returnFilters;
        param.catFilterValues = copy(selectedValues);
        ApiClient.request(new AuctionProductSearch_AuctionActivityProductFilters(param), callback);
    }

    /**
     * The count of an activity's lots that the selection finds, with the activity page's own tags
     * and its two flags (subscribe, leakage).
     */
    public static void fetchCount(int activityId, List<String> tags, List<String> selectedValues, int subscribe, int leakage,
                                  ApiCallback<Api_NumberResp> callback) {
        Api_AUCTIONPRODUCTSEARCH_AuctionActivitySpuSearchCountParam param = new Api_AUCTIONPRODUCTSEARCH_AuctionActivitySpuSearchCountParam();
        param.activityId = activityId;
        param.filterValues = copy(tags);
        param.catFilterValues = copy(selectedValues);
        param.subscribe = subscribe;
        param.leakage = leakage;
        ApiClient.request(new AuctionProductSearch_AuctionActivitySpuSearchCount(param), callback);
    }

    /** A page of the lots in a lot's L3 category (AuctionSortActivity); an empty session id asks for the first page. */
    public static void fetchCategoryProducts(int activityId, int spuId, int skuId, String sessionId,
                                             ApiCallback<Api_NodeAUCTIONSPUSEARCH_AuctionProductCatRecResult> callback) {
        Api_NodeAUCTIONSPUSEARCH_AuctionProductCatRecParam param = new Api_NodeAUCTIONSPUSEARCH_AuctionProductCatRecParam();
        param.activityId = activityId;
        param.spuId = spuId;
        param.skuId = skuId;
        param.sessionRequest = new Api_NodeAUCTIONSPUSEARCH_SessionRequest();
        param.sessionRequest.sessionId = sessionId;
        ApiClient.request(new Node_auctionSpuSearch_AuctionProductCatRec(param), callback);
    }

    private static List<String> copy(List<String> values) {
        return values == null ? new ArrayList<>() : new ArrayList<>(values);
    }
}
