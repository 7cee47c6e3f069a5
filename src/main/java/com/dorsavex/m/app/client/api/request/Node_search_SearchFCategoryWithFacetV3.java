/*
 * Builds the node_search.searchFCategoryWithFacetV3 call. It shares its parameter type and key
 * with the earlier facet requests and decodes into the V3 product result. The constructor
 * serializes the parameter to JSON text, getResult decodes the reply, and handleError returns the
 * inherited response code.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchFCategoryRequestParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchProductResultV3;

/**
 * 分类下,搜索数据,同时返回搜索统计数据
 *
 */
public class Node_search_SearchFCategoryWithFacetV3 extends ApiRequest<Api_NodeSEARCH_SearchProductResultV3> {

    /**
     * 分类下,搜索数据,同时返回搜索统计数据
     *
     * @param param : 搜索参数
     */
    public Node_search_SearchFCategoryWithFacetV3(Api_NodeSEARCH_SearchFCategoryRequestParam param) {
        super(
        "node_search.searchFCategoryWithFacetV3"
                , 0
        );
        setOrigin("node");

        try {
            // Stored under "searchFCategoryRequestParam". If param is null or serialize() throws,
            // construction fails with LocalException code 1020.
            params.put("searchFCategoryRequestParam", param.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR",1020,e);
        }
    }

    public int handleError() {

        return response.code;

    }

    @Override
    protected Api_NodeSEARCH_SearchProductResultV3 getResult(JsonObject response) {
        // Null is returned, and the error only logged, when the reply cannot be deserialized.
        Api_NodeSEARCH_SearchProductResultV3 result = null;
        try {
            result = Api_NodeSEARCH_SearchProductResultV3.deserialize(response);
        } catch (Exception e) {
            logger.error("Api_NodeSEARCH_SearchProductResultV3 deserialize failed.", e);
        }
        return result;
    }

    /**
     * Without the search parameter; it can only be used from inside this class.
     */
    private Node_search_SearchFCategoryWithFacetV3() {
        super(
        "node_search.searchFCategoryWithFacetV3"
                , 0
        );
        setOrigin("node");
    }

}
