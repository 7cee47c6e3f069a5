/*
 * Builds the node_search.clientShopSearch call and turns its JSON reply into a shop search result.
 * The public constructor fixes the method name and origin, then stores each argument as a string
 * parameter. getResult maps the reply, and handleError reads the code held on the inherited
 * response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOPSEARCH_ClientShopResult;

/**
 * :旗舰店搜索
 *
 */
public class Node_search_ClientShopSearch extends ApiRequest<Api_NodeSHOPSEARCH_ClientShopResult> {

    /**
     * :旗舰店搜索
     *
     * @param q : 搜索条件q
     * @param lastShopId : 上次条数最后一条旗舰店id
     * @param limit : 条数
     * @param sortType : 排序
     * @param sortAsc : 排序
     */
    public Node_search_ClientShopSearch(String q, int lastShopId, int limit, String sortType, boolean sortAsc) {
        super(
        "node_search.clientShopSearch"
                , 0
        );
        setOrigin("node");

        // Every value is sent as a string, so numbers and the flag are converted first: lastShopId
        // 25, limit 20 and sortAsc true become "25", "20" and "true".
        try {
            params.put("q", q);
            params.put("lastShopId", String.valueOf(lastShopId));
            params.put("limit", String.valueOf(limit));
            params.put("sortType", sortType);
            params.put("sortAsc", String.valueOf(sortAsc));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR",1020,e);
        }
    }

    /**
     * Reads the inherited response field, not the JsonObject that getResult receives.
     */
    public int handleError() {

        return response.code;

    }

    @Override
    protected Api_NodeSHOPSEARCH_ClientShopResult getResult(JsonObject response) {
        Api_NodeSHOPSEARCH_ClientShopResult result = null;
        // A reply that fails to deserialize is logged and yields null rather than an exception, so
        // callers must check for null.
        try {
            result = Api_NodeSHOPSEARCH_ClientShopResult.deserialize(response);
        } catch (Exception e) {
            logger.error("Api_NodeSHOPSEARCH_ClientShopResult deserialize failed.", e);
        }
        return result;
    }

    /**
     * Sets the same method name and origin but no parameters, and only code inside this class can
     * call it.
     */
    private Node_search_ClientShopSearch() {
        super(
        "node_search.clientShopSearch"
                , 0
        );
        setOrigin("node");
    }

}
