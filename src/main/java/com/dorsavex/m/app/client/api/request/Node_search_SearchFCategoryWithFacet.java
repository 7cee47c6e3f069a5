/*
 * Builds the node_search.searchFCategoryWithFacet call. The constructor serializes one category
 * search parameter object into a JSON string under the key "searchFCategoryRequestParam", not
 * "param". getResult decodes the reply into a product search result, and handleError returns the
 * inherited response code.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchFCategoryRequestParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchProductResult;

/**
 * 分类下,搜索数据,同时返回搜索统计数据
 *
 */
public class Node_search_SearchFCategoryWithFacet extends ApiRequest<Api_NodeSEARCH_SearchProductResult> {

    /**
     * 分类下,搜索数据,同时返回搜索统计数据
     *
     * @param param : 搜索参数
     */
    public Node_search_SearchFCategoryWithFacet(Api_NodeSEARCH_SearchFCategoryRequestParam param) {
        super(
        "node_search.searchFCategoryWithFacet"
                , 0
        );
        setOrigin("node");

        try {
            // This key name is what the request carries. A null param fails here and is rethrown
            // as SERIALIZE_ERROR with code 1020.
            params.put("searchFCategoryRequestParam", param.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR",1020,e);
        }
    }

    public int handleError() {

        return response.code;

    }

    @Override
    protected Api_NodeSEARCH_SearchProductResult getResult(JsonObject response) {
        // Any deserialization exception is logged and leaves this null, which is what the caller
        // gets back.
        Api_NodeSEARCH_SearchProductResult result = null;
        try {
            result = Api_NodeSEARCH_SearchProductResult.deserialize(response);
        } catch (Exception e) {
            logger.error("Api_NodeSEARCH_SearchProductResult deserialize failed.", e);
        }
        return result;
    }

    /**
     * Has no search parameter and can only be used from inside this class.
     */
    private Node_search_SearchFCategoryWithFacet() {
        super(
        "node_search.searchFCategoryWithFacet"
                , 0
        );
        setOrigin("node");
    }

}
