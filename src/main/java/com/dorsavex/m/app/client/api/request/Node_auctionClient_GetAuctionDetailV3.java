/*
 * Builds the lot-detail request that targets the getAuctionDetailV3 method. The constructor
 * records the activity, spu and sku ids as text in params. getResult deserializes the reply into
 * the V3 detail response, logging the exception and handing back null when that step fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAuctionDetailRespV3;

/**
 * 获取拍品详情V3
 */
public class Node_auctionClient_GetAuctionDetailV3 extends ApiRequest<Api_NodeAuctionDetailRespV3> {

    /**
     * 专场id
     * @paramClient activityId
     */
    /**
     * 拍品id
     * @paramClient spuId
     */
    public Node_auctionClient_GetAuctionDetailV3(int activityId, int spuId, int skuId) {
        super("node_auctionClient.getAuctionDetailV3", 0);

        setOrigin("node");

        try {
            params.put("activityId", String.valueOf(activityId));
            params.put("spuId", String.valueOf(spuId));
            params.put("skuId", String.valueOf(skuId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * This sets the same method name and origin as the public constructor but adds no ids to
     * params.
     */
    private Node_auctionClient_GetAuctionDetailV3(){
        super("node_auctionClient.getAuctionDetailV3", 0);

        setOrigin("node");
    }

    public int handleError() {
        // This reads the code of the inherited response directly, so response must be set first.
        return response.code;
    }


    @Override
    protected Api_NodeAuctionDetailRespV3 getResult(JsonObject jsonObject) {
        try {
            return Api_NodeAuctionDetailRespV3.deserialize(jsonObject);
        } catch (Exception e) {
            logger.error("Api_NodeAuctionDetailRespV3 deserialize failed.", e);
        }

        return null;
    }
}
