/*
 * Builds the lot-detail request that targets the getAuctionDetailV2 method. It sends the activity,
 * spu and sku ids as decimal strings and reads the reply into the matching detail response type. A
 * deserialize failure is logged and turns into a null result.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAuctionDetailRespV2;

/**
 * 获取拍品详情V2
 */
public class Node_auctionClient_GetAuctionDetailV2 extends ApiRequest<Api_NodeAuctionDetailRespV2> {

    /**
     * 专场id
     * @paramClient activityId
     */
    /**
     * 拍品id
     * @paramClient spuId
     */
    public Node_auctionClient_GetAuctionDetailV2(int activityId, int spuId, int skuId) {
        super("node_auctionClient.getAuctionDetailV2", 0);

        setOrigin("node");

        try {
            // No id is range-checked, so zero or negative values are stored as text, and -1
            // becomes "-1".
            params.put("activityId", String.valueOf(activityId));
            params.put("spuId", String.valueOf(spuId));
            params.put("skuId", String.valueOf(skuId));
        } catch (Exception e) {
            // Only exceptions from filling params reach here, and they leave the constructor as a
            // LocalException with the original cause attached.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    private Node_auctionClient_GetAuctionDetailV2(){
        super("node_auctionClient.getAuctionDetailV2", 0);

        setOrigin("node");
    }

    public int handleError() {
        return response.code;
    }


    @Override
    protected Api_NodeAuctionDetailRespV2 getResult(JsonObject jsonObject) {
        try {
            return Api_NodeAuctionDetailRespV2.deserialize(jsonObject);
        } catch (Exception e) {
            logger.error("Api_NodeAuctionDetailRespV2 deserialize failed.", e);
        }

        return null;
    }
}
