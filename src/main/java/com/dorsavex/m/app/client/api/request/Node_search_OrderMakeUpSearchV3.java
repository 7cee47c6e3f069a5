/*
 * Builds the node_search.orderMakeUpSearchV3 call. It takes the V3 parameter type but decodes into
 * the same response type as the V2 request. The constructor serializes the parameter object under
 * "param", getResult decodes the reply, and handleError exposes the inherited response code.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_OrderMakeUpSearchParamV3;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_OrderMakeUpSearchResponse;

/**
 * 凑单搜索接口 V3
 *
 */
public class Node_search_OrderMakeUpSearchV3 extends ApiRequest<Api_NodeSEARCH_OrderMakeUpSearchResponse> {

    /**
     * 凑单搜索接口 V3
     *
     * @param param : 搜索参数
     */
    public Node_search_OrderMakeUpSearchV3(Api_NodeSEARCH_OrderMakeUpSearchParamV3 param) {
        super(
        "node_search.orderMakeUpSearchV3"
                , 0
        );
        setOrigin("node");

        try {
            // A null param or a failing serialize() is caught below and rethrown as LocalException
            // with code 1020, so construction either stores "param" or fails.
            params.put("param", param.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR",1020,e);
        }
    }

    public int handleError() {

        return response.code;

    }

    @Override
    protected Api_NodeSEARCH_OrderMakeUpSearchResponse getResult(JsonObject response) {
        // Stays null when deserialization throws; the error is only logged, and callers receive
        // null.
        Api_NodeSEARCH_OrderMakeUpSearchResponse result = null;
        try {
            result = Api_NodeSEARCH_OrderMakeUpSearchResponse.deserialize(response);
        } catch (Exception e) {
            logger.error("Api_NodeSEARCH_OrderMakeUpSearchResponse deserialize failed.", e);
        }
        return result;
    }

    /**
     * Sets the same method name and origin with no parameters, and only code inside this class can
     * call it.
     */
    private Node_search_OrderMakeUpSearchV3() {
        super(
        "node_search.orderMakeUpSearchV3"
                , 0
        );
        setOrigin("node");
    }

}
