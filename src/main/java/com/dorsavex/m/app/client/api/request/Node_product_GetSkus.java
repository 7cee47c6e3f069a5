/*
 * Builds a "node_product.getSkus" request with origin "node" whose only parameter is the product
 * id, sent as text. The reply is parsed into an Api_NodePRODUCT_GetSkusResponse. A parse failure
 * is logged and returns null, and a failure while filling params becomes LocalException code 1020.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_GetSkusResponse;

/**
 * 获取sku集合对象
 */
public class Node_product_GetSkus extends ApiRequest<Api_NodePRODUCT_GetSkusResponse> {
    /**
     * @param spuId spuid
     */
    public Node_product_GetSkus(int spuId) {
        super("node_product.getSkus", 0);
        setOrigin("node");
        try {
            // spuId is sent as decimal text, so 1001 becomes "1001".
            params.put("spuId", String.valueOf(spuId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }    

    /**
     * 校验错误时需要忽略的返回参数
     */
    public int handleError() {
        // Passes through the inherited response's code field unchanged.
        return response.code;
    }

    /**
     * 结果反序列化方法
     */
    @Override
    protected Api_NodePRODUCT_GetSkusResponse getResult(JsonObject response) {
        try {
            Api_NodePRODUCT_GetSkusResponse ret = Api_NodePRODUCT_GetSkusResponse.deserialize(response);
            return ret;
        } catch (Exception e) {
            // Parse errors are swallowed after logging, so the caller receives null instead of an
            // exception.
            logger.error("Api_NodePRODUCT_GetSkusResponse deserialize failed.", e);
        }
        return null;
    }

    /**
     * Private constructor that sets the method name and origin but puts no params.
     */
    private Node_product_GetSkus() {
        super("node_product.getSkus", 0);
        setOrigin("node");
    }
}
