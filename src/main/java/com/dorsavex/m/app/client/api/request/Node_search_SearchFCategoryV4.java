/*
 * Builds the node_search.searchFCategoryV4 call. The constructor serializes a V4 parameter object
 * into one JSON string under "param". getResult decodes the reply into the V4 response, and
 * handleError returns the code kept on the inherited response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchFCategoryV4ParamsV4;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchFCategoryV4Response;

/**
 * 搜索列表，查询推荐接口
 *
 */
public class Node_search_SearchFCategoryV4 extends ApiRequest<Api_NodeSEARCH_SearchFCategoryV4Response> {

    /**
     * 搜索列表，查询推荐接口
     *
     * @param param : 搜索参数
     */
    public Node_search_SearchFCategoryV4(Api_NodeSEARCH_SearchFCategoryV4ParamsV4 param) {
        super(
        "node_search.searchFCategoryV4"
                , 0
        );
        setOrigin("node");

        try {
            // serialize() yields a JSON tree whose text form is stored. A null param raises a
            // NullPointerException here, which the catch turns into LocalException code 1020.
            params.put("param", param.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR",1020,e);
        }
    }

    public int handleError() {

        return response.code;

    }

    @Override
    protected Api_NodeSEARCH_SearchFCategoryV4Response getResult(JsonObject response) {
        // Left null when deserialization fails; the failure is logged, not rethrown.
        Api_NodeSEARCH_SearchFCategoryV4Response result = null;
        try {
            result = Api_NodeSEARCH_SearchFCategoryV4Response.deserialize(response);
        } catch (Exception e) {
            logger.error("Api_NodeSEARCH_SearchFCategoryV4Response deserialize failed.", e);
        }
        return result;
    }

    /**
     * Sets the method name and origin only, with no "param", and only code inside this class can
     * call it.
     */
    private Node_search_SearchFCategoryV4() {
        super(
        "node_search.searchFCategoryV4"
                , 0
        );
        setOrigin("node");
    }

}
