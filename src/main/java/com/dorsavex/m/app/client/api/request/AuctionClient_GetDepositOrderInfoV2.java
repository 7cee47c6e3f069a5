/*
 * Builds the auctionClient.getDepositOrderInfoV2 request for one activity through the api-gateway
 * origin and reads the reply as an Api_AUCTIONCLIENT_DepositOrderRespV2. The constructor stores
 * the required amActivityId, and setPlatform adds an optional platform value. getResult logs and
 * returns null when deserialization fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_DepositOrderRespV2;

/**
 * 获取拍卖预付保证金订单的信息
 */
public class AuctionClient_GetDepositOrderInfoV2 extends ApiRequest<Api_AUCTIONCLIENT_DepositOrderRespV2> {

    public AuctionClient_GetDepositOrderInfoV2(int amActivityId) {
        super("auctionClient.getDepositOrderInfoV2", 1);
        setOrigin("api-gateway");

        try {
            // String.valueOf on an int cannot fail, so only params.put can reach the catch. For
            // example, 1057 is sent as the text "1057".
            params.put("amActivityId", String.valueOf(amActivityId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    /**
     * Optional: platform is absent from params unless this is called, and the string is stored as
     * given.
     */
    public void setPlatform(String platform) {
        try {
            params.put("platform", platform);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_AUCTIONCLIENT_DepositOrderRespV2 getResult(JsonObject content) {
        try {
            return Api_AUCTIONCLIENT_DepositOrderRespV2.deserialize(content);
        } catch (Exception e) {
            logger.error("Api_AUCTIONCLIENT_DepositOrderRespV2 deserialize failed.", e);
        }
        // Null after a logged failure, so the caller must check for it.
        return null;
    }

    /**
     * Must keep the same method name and second argument as the public constructor.
     */
    private AuctionClient_GetDepositOrderInfoV2() {
        super("auctionClient.getDepositOrderInfoV2", 1);
        setOrigin("api-gateway");
    }
}
