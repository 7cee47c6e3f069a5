/*
 * Builds the node_shop.getShopHomeInfoV2 call. It takes the same shopId and shop-products
 * parameter as the unversioned request but decodes into the V2 home-info response. The constructor
 * stores both arguments as strings, getResult decodes the reply, and handleError returns the
 * inherited response code.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_ClientShopProductsRequestParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOP_GetShopHomeInfoV2Res;

/**
 * 旗舰店首页信息
 *
 */
public class Node_shop_GetShopHomeInfoV2 extends ApiRequest<Api_NodeSHOP_GetShopHomeInfoV2Res> {

    /**
     * 旗舰店首页信息
     *
     * @param shopId : 旗舰店Id
     * @param param : 商品查询参数
     */
    public Node_shop_GetShopHomeInfoV2(int shopId, Api_NodeSEARCH_ClientShopProductsRequestParam param) {
        super(
        "node_shop.getShopHomeInfoV2"
                , 0
        );
        setOrigin("node");

        try {
            // Stores shopId as its decimal string, for example 8 as "8", then the serialized
            // parameter object. Any failure in either step, such as a null param, surfaces as
            // LocalException code 1020.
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
    protected Api_NodeSHOP_GetShopHomeInfoV2Res getResult(JsonObject response) {
        Api_NodeSHOP_GetShopHomeInfoV2Res result = null;
        // If this throws, the error is logged and the method returns null.
        try {
            result = Api_NodeSHOP_GetShopHomeInfoV2Res.deserialize(response);
        } catch (Exception e) {
            logger.error("Api_NodeSHOP_GetShopHomeInfoV2Res deserialize failed.", e);
        }
        return result;
    }

    /**
     * Has no shopId or param, and only code inside this class can call it.
     */
    private Node_shop_GetShopHomeInfoV2() {
        super(
        "node_shop.getShopHomeInfoV2"
                , 0
        );
        setOrigin("node");
    }

}
