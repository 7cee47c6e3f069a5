/*
 * Builds the auctionClient.getLotDetailWithUserInfo request for an activity, with an optional SKU
 * id added by setSkuId, and parses the reply into Api_AUCTIONCLIENT_LotDetailWithUserInfo. The
 * constructor sets the method name and the api-gateway origin, then puts the activity id.
 * getResult logs and returns null when the content cannot be parsed.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_LotDetailWithUserInfo;

/**
 * 返回拍品详情和用户对该拍品的竞价记录等信息。
 */
public class AuctionClient_GetLotDetailWithUserInfo extends ApiRequest<Api_AUCTIONCLIENT_LotDetailWithUserInfo> {

    public AuctionClient_GetLotDetailWithUserInfo(int activityId) {
        super("auctionClient.getLotDetailWithUserInfo", 0);
        setOrigin("api-gateway");

        try {
            // The key is activityId, not the amActivityId used by the lot-info requests; the value
            // is the int as decimal text.
            params.put("activityId", String.valueOf(activityId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    /**
     * Optional narrowing by SKU: no skuId key is put unless this is called.
     */
    public void setSkuId(int skuId) {
        try {
            params.put("skuId", String.valueOf(skuId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_AUCTIONCLIENT_LotDetailWithUserInfo getResult(JsonObject content) {
        try {
            return Api_AUCTIONCLIENT_LotDetailWithUserInfo.deserialize(content);
        } catch (Exception e) {
            logger.error("Api_AUCTIONCLIENT_LotDetailWithUserInfo deserialize failed.", e);
        }
        // Null only after a logged deserialization failure.
        return null;
    }

    /**
     * Must match the public constructor's method name and 0 argument.
     */
    private AuctionClient_GetLotDetailWithUserInfo() {
        super("auctionClient.getLotDetailWithUserInfo", 0);
        setOrigin("api-gateway");
    }
}
