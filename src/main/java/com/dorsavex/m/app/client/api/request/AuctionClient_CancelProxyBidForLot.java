/*
 * Builds the auctionClient.cancelProxyBidForLot gateway request for one activity and SKU, and
 * reads the reply as Api_BoolResp. Both ids go into params in the constructor, and there are no
 * setters.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

/**
 * 取消代理竞拍
 */
public class AuctionClient_CancelProxyBidForLot extends ApiRequest<Api_BoolResp> {

    public AuctionClient_CancelProxyBidForLot(int activityId, int skuId) {
        super("auctionClient.cancelProxyBidForLot", 1);
                setOrigin("api-gateway");
                try {
            this.params.put("activityId", String.valueOf(activityId));
            // Both ints are stored as decimal text, so activityId 40 and skuId 3 become "40" and
            // "3".
            this.params.put("skuId", String.valueOf(skuId));

        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
            }

    /**
     * Dereferences response, so a response must be set before this call.
     */
    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * Returns null after logging if deserialize throws.
     */
    @Override
    protected Api_BoolResp getResult(JsonObject obj){
        try {
            return Api_BoolResp.deserialize(obj);
            } catch (Exception e) {
            logger.error("Api_BoolResp deserialize failed.", e);

            return null;
        }
    }

    /**
     * Private; it adds neither activityId nor skuId.
     */
    private AuctionClient_CancelProxyBidForLot() {
        super("auctionClient.cancelProxyBidForLot", 1);
        setOrigin("api-gateway");
    }
}
