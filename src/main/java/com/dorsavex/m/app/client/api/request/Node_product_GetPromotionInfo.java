/*
 * Builds a "node_product.getPromotionInfo" request with origin "node" whose only parameter is the
 * product id, sent as text. The reply is parsed into an Api_NodePRODUCT_GetPromotionInfoResponse.
 * A parse failure is logged and returns null, and a failure while filling params becomes
 * LocalException code 1020.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_GetPromotionInfoResponse;

/**
 * 获取商品详情页上的营销服务弹框
 */
public class Node_product_GetPromotionInfo extends ApiRequest<Api_NodePRODUCT_GetPromotionInfoResponse> {
    /**
     * @param spuId 商品id
     */
    public Node_product_GetPromotionInfo(int spuId) {
        super("node_product.getPromotionInfo", 0);
        setOrigin("node");
        try {
            // The int is sent as decimal text, so 1001 becomes "1001", with no check that the id
            // is positive.
            params.put("spuId", String.valueOf(spuId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }    

    /**
     * 校验错误时需要忽略的返回参数
     */
    public int handleError() {
        // Returns the inherited response's code field unchanged.
        return response.code;
    }

    /**
     * 结果反序列化方法
     */
    @Override
    protected Api_NodePRODUCT_GetPromotionInfoResponse getResult(JsonObject response) {
        try {
            Api_NodePRODUCT_GetPromotionInfoResponse ret = Api_NodePRODUCT_GetPromotionInfoResponse.deserialize(response);
            return ret;
        } catch (Exception e) {
            // After logging, the method falls through to return null, so callers must check the
            // result.
            logger.error("Api_NodePRODUCT_GetPromotionInfoResponse deserialize failed.", e);
        }
        return null;
    }

    /**
     * Private constructor that sets the method name and origin without the spuId param.
     */
    private Node_product_GetPromotionInfo() {
        super("node_product.getPromotionInfo", 0);
        setOrigin("node");
    }
}
