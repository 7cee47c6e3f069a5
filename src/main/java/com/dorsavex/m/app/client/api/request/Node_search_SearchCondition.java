/*
 * Builds the node_search.searchCondition call from a single scene string and decodes its reply
 * into a search-condition response. The constructor fixes the method name and origin before adding
 * "scene", and getResult does the decoding.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchConditionResponse;

/**
 * :  搜索内容入口层接口
 *
 */
public class Node_search_SearchCondition extends ApiRequest<Api_NodeSEARCH_SearchConditionResponse> {

    /**
     * :  搜索内容入口层接口
     *
     * @param scene : 场景
     */
    public Node_search_SearchCondition(String scene) {
        super(
        "node_search.searchCondition"
                , 0
        );
        setOrigin("node");

        try {
            // The scene is stored as given, with no conversion or check.
            params.put("scene", scene);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR",1020,e);
        }
    }

    /**
     * Returns the code from the inherited response field, not from getResult's argument.
     */
    public int handleError() {

        return response.code;

    }

    @Override
    protected Api_NodeSEARCH_SearchConditionResponse getResult(JsonObject response) {
        Api_NodeSEARCH_SearchConditionResponse result = null;
        // On a deserialization error the exception is logged and null is returned instead.
        try {
            result = Api_NodeSEARCH_SearchConditionResponse.deserialize(response);
        } catch (Exception e) {
            logger.error("Api_NodeSEARCH_SearchConditionResponse deserialize failed.", e);
        }
        return result;
    }

    /**
     * Without a scene parameter; it can only be used from inside this class.
     */
    private Node_search_SearchCondition() {
        super(
        "node_search.searchCondition"
                , 0
        );
        setOrigin("node");
    }

}
