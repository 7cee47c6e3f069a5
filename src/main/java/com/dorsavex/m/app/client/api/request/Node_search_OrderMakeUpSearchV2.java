/*
 * Builds the node_search.orderMakeUpSearchV2 call. The constructor sends one search-parameter
 * object as a JSON string under "param", and getResult rebuilds the response object from the
 * reply. handleError returns the code on the inherited response field.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_OrderMakeUpSearchParamV2;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_OrderMakeUpSearchResponse;

/**
 * 凑单搜索接口 V2
 *
 */
public class Node_search_OrderMakeUpSearchV2 extends ApiRequest<Api_NodeSEARCH_OrderMakeUpSearchResponse> {

    /**
     * 凑单搜索接口 V2
     *
     * @param param : 搜索参数
     */
    public Node_search_OrderMakeUpSearchV2(Api_NodeSEARCH_OrderMakeUpSearchParamV2 param) {
        super(
        "node_search.orderMakeUpSearchV2"
                , 0
        );
        setOrigin("node");

        try {
            // The whole parameter object travels as one serialized string. A null param throws
            // inside this try and leaves the constructor as a SERIALIZE_ERROR LocalException with
            // code 1020.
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
        Api_NodeSEARCH_OrderMakeUpSearchResponse result = null;
        // Deserialization failures are logged and turned into a null result, so nothing is thrown
        // here.
        try {
            result = Api_NodeSEARCH_OrderMakeUpSearchResponse.deserialize(response);
        } catch (Exception e) {
            logger.error("Api_NodeSEARCH_OrderMakeUpSearchResponse deserialize failed.", e);
        }
        return result;
    }

    /**
     * Carries the method name and origin but no "param" entry, and only code inside this class can
     * use it.
     */
    private Node_search_OrderMakeUpSearchV2() {
        super(
        "node_search.orderMakeUpSearchV2"
                , 0
        );
        setOrigin("node");
    }

}
