/*
 * Builds the node_search.searchConditionV2 call and decodes the reply into the V2 search-condition
 * response. The constructor sets the method name, origin and required "scene". setTabType can add
 * an optional "tabType" afterwards, and getResult does the decoding.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchConditionResponseV2;

/**
 * ：  搜索内容入口层接口 增加tab属性
 *
 */
public class Node_search_SearchConditionV2 extends ApiRequest<Api_NodeSEARCH_SearchConditionResponseV2> {

    /**
     * ：  搜索内容入口层接口 增加tab属性
     *
     * @param scene : 场景
     */
    public Node_search_SearchConditionV2(String scene) {
        super(
        "node_search.searchConditionV2"
                , 0
        );
        setOrigin("node");

        try {
            // Scene is stored exactly as passed.
            params.put("scene", scene);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR",1020,e);
        }
    }

    public int handleError() {

        return response.code;

    }

    /**
     * Optional: without this call no "tabType" entry is added. Failures are wrapped in the same
     * SERIALIZE_ERROR LocalException as in the constructor.
     */
    public void setTabType(String tabType) {
        try {
            params.put("tabType", tabType);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR",1020,e);
        }
    }

    @Override
    protected Api_NodeSEARCH_SearchConditionResponseV2 getResult(JsonObject response) {
        Api_NodeSEARCH_SearchConditionResponseV2 result = null;
        // If deserialization throws, the error is logged and null is returned, so callers must
        // handle a null result.
        try {
            result = Api_NodeSEARCH_SearchConditionResponseV2.deserialize(response);
        } catch (Exception e) {
            logger.error("Api_NodeSEARCH_SearchConditionResponseV2 deserialize failed.", e);
        }
        return result;
    }

    /**
     * Only code inside this class can use this constructor; it adds neither scene nor tabType.
     */
    private Node_search_SearchConditionV2() {
        super(
        "node_search.searchConditionV2"
                , 0
        );
        setOrigin("node");
    }

}
