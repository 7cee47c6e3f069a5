/*
 * Builds the gateway requests for auction search and hands each to ApiClient.request with the
 * caller's callback, which receives the response untouched. Lot search pages by a server session
 * id with a fixed pull of 20, the conditions call takes only an activity id, and the bid-record
 * search pages by an offset computed from a zero-based page index. No method keeps state between
 * calls; the caller carries the session id or page index forward.
 */
package com.dorsavex.modules.search.api;

import com.dorsavex.m.app.client.api.request.AuctionClient_SearchMyAuctionLotRecords;
import com.dorsavex.m.app.client.api.request.Node_auctionSpuSearch_AuctionProductSearch;
import com.dorsavex.m.app.client.api.request.Node_auctionSpuSearch_SearchCondition;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionLotSearchRecord_ArrayResp;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_SearchConditionResult;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchResult;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_SessionRequest;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍品搜索的网关调用。
 */
public class AuctionSearchApi {

    /**
     * 按关键词（或专场 activityId）搜拍品，按 sortType 排序、按所选筛选值过滤；sessionId 为空从头开始，
     * 否则接着上一页取 20 件。
     */
    public static void searchAuctionProducts(String q, int activityId, String sortType, boolean sortAsc, List<String> filterValues,
                                             String sessionId, ApiCallback<Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchResult> callback) {
        Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchParam param = new Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchParam();
        param.q = q;
        param.activityId = activityId;
        param.sortType = sortType;
        param.sortAsc = sortAsc;
        // The filter list is copied into a new ArrayList, and null becomes an empty list, so the
        // request never carries null and later changes to the caller's list do not reach it.
        param.catFilterValues = filterValues == null ? new ArrayList<>() : new ArrayList<>(filterValues);
        param.sessionRequest = new Api_NodeAUCTIONSPUSEARCH_SessionRequest();
        param.sessionRequest.sessionId = sessionId;
        // The page size is fixed at 20 here rather than taken as a parameter.
        param.sessionRequest.pullNum = 20;
        ApiClient.request(new Node_auctionSpuSearch_AuctionProductSearch(param), callback);
    }

    /**
     * 拍品搜索页的输入框占位词和热搜词（activityId 为 0 时是拍卖频道的）。
     */
    public static void loadConditions(int activityId, ApiCallback<Api_NodeAUCTIONSPUSEARCH_SearchConditionResult> callback) {
        Node_auctionSpuSearch_SearchCondition request = new Node_auctionSpuSearch_SearchCondition();
        request.setActivityId(activityId);
        ApiClient.request(request, callback);
    }

    /**
     * 竞拍单搜索：按关键字搜我参与过的拍品，pageIndex 从 0 开始，每页 20 条。
     */
    public static void searchAuctionLots(String keywords, int pageIndex, ApiCallback<Api_AUCTIONCLIENT_AuctionLotSearchRecord_ArrayResp> callback) {
        Api_AUCTIONCLIENT_PageParameter page = new Api_AUCTIONCLIENT_PageParameter();
        // The offset is the page index times 20, e.g. page 2 starts at item 40; it matches the
        // fixed limit below, so consecutive pages neither overlap nor skip.
        page.offset = pageIndex * 20;
        page.limit = 20;
        ApiClient.request(new AuctionClient_SearchMyAuctionLotRecords(keywords, page), callback);
    }
}
