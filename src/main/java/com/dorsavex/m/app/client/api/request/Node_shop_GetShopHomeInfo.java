/*
 * Builds the node_shop.getShopHomeInfo call from a shop id plus the same shop-products parameter
 * type used by the clientShopProducts request. The constructor stores both as strings, getResult
 * decodes the reply into the home-info response, and handleError returns the inherited response
 * code.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_ClientShopProductsRequestParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOP_GetShopHomeInfoRes;

public class Node_shop_GetShopHomeInfo extends ApiRequest<Api_NodeSHOP_GetShopHomeInfoRes> {

    public Node_shop_GetShopHomeInfo(int shopId, Api_NodeSEARCH_ClientShopProductsRequestParam param) {
        super(
        "node_shop.getShopHomeInfo"
                , 0
        );
        setOrigin("node");

        try {
            // shopId is converted to text, so 8 becomes "8". The parameter object is stored as
            // JSON text, and a null param ends construction with LocalException code 1020.
            params.put("shopId", String.valueOf(shopId));
            params.put("param", param.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR",1020,e);
        }
    }

    public int handleError() {

        return response.code;

    }

    @Override
    protected Api_NodeSHOP_GetShopHomeInfoRes getResult(JsonObject response) {
        // Deserialization failures are logged and give null rather than an exception.
        Api_NodeSHOP_GetShopHomeInfoRes result = null;
        try {
            result = Api_NodeSHOP_GetShopHomeInfoRes.deserialize(response);
        } catch (Exception e) {
            logger.error("Api_NodeSHOP_GetShopHomeInfoRes deserialize failed.", e);
        }
        return result;
    }

    /**
     * Adds neither shopId nor param, and only code inside this class can call it.
     */
    private Node_shop_GetShopHomeInfo() {
        super(
        "node_shop.getShopHomeInfo"
                , 0
        );
        setOrigin("node");
    }

}
