/*
 * Builds the request for one lot's details, identified by activity, spu and sku ids, each written
 * into params as decimal text. getResult maps the reply JSON onto the detail response. When that
 * throws, it logs the error and returns null instead of passing the exception on.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAuctionDetailResp;

/**
 * 获取拍品详情
 */
public class Node_auctionClient_GetAuctionDetail extends ApiRequest<Api_NodeAuctionDetailResp> {

    /**
     * 专场id
     * @paramClient activityId
     */
    /**
     * 拍品id
     * @paramClient spuId
     */
    public Node_auctionClient_GetAuctionDetail(int activityId, int spuId, int skuId) {
        super("node_auctionClient.getAuctionDetail", 0);

        setOrigin("node");

        try {
            params.put("activityId", String.valueOf(activityId));
            params.put("spuId", String.valueOf(spuId));
            // The constructor requires all three ids, so (5, 120, 340) yields the entries "5",
            // "120" and "340".
            params.put("skuId", String.valueOf(skuId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    private Node_auctionClient_GetAuctionDetail(){
        super("node_auctionClient.getAuctionDetail", 0);

        setOrigin("node");
    }

    public int handleError() {
        return response.code;
    }


    @Override
    protected Api_NodeAuctionDetailResp getResult(JsonObject jsonObject) {
        try {
            return Api_NodeAuctionDetailResp.deserialize(jsonObject);
        } catch (Exception e) {
            logger.error("Api_NodeAuctionDetailResp deserialize failed.", e);
        }

        // Null here signals a failed conversion, not an empty reply.
        return null;
    }
}
