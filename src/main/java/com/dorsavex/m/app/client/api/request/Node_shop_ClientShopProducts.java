/*
 * Builds the node_shop.clientShopProducts call. The constructor serializes one shop-products
 * parameter object under "param", getResult decodes the reply into the shop-products result, and
 * handleError returns the code on the inherited response. Origin is set to "node" right after the
 * superclass constructor, before any parameter is added.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_ClientShopProductsRequestParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_ClientShopProductsResult;

/**
 * : 旗舰店详情商品搜索
 *
 */
public class Node_shop_ClientShopProducts extends ApiRequest<Api_NodeSEARCH_ClientShopProductsResult> {

    /**
     * : 旗舰店详情商品搜索
     *
     * @param param : 旗舰店详情商品搜索参数
     */
    public Node_shop_ClientShopProducts(Api_NodeSEARCH_ClientShopProductsRequestParam param) {
        super(
        "node_shop.clientShopProducts"
                , 0
        );
        setOrigin("node");

        try {
            // A null param makes serialize() throw here, and the catch reports it as
            // LocalException "SERIALIZE_ERROR" with code 1020.
            params.put("param", param.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR",1020,e);
        }
    }

    public int handleError() {

        return response.code;

    }

    @Override
    protected Api_NodeSEARCH_ClientShopProductsResult getResult(JsonObject response) {
        // On a deserialization error the cause is logged and null is returned to the caller.
        Api_NodeSEARCH_ClientShopProductsResult result = null;
        try {
            result = Api_NodeSEARCH_ClientShopProductsResult.deserialize(response);
        } catch (Exception e) {
            logger.error("Api_NodeSEARCH_ClientShopProductsResult deserialize failed.", e);
        }
        return result;
    }

    /**
     * Sets the method name and origin without parameters, and only code inside this class can use
     * it.
     */
    private Node_shop_ClientShopProducts() {
        super(
        "node_shop.clientShopProducts"
                , 0
        );
        setOrigin("node");
    }

}
