/*
 * Builds the auctionClient.getDepositPayingInfoV2 request for one activity through the api-gateway
 * origin. It passes 0 as the second base-class argument, where the deposit-order requests pass 1.
 * The reply is parsed into Api_AUCTIONCLIENT_DepositPayingInfoV2, with null on a failed parse.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_DepositPayingInfoV2;

/**
 * 根据活动Id获取押金缴纳信息
 */
public class AuctionClient_GetDepositPayingInfoV2 extends ApiRequest<Api_AUCTIONCLIENT_DepositPayingInfoV2> {

    public AuctionClient_GetDepositPayingInfoV2(int activityId) {
        super("auctionClient.getDepositPayingInfoV2", 0);
        setOrigin("api-gateway");

        try {
            // The id travels as decimal text, so a negative value such as -5 is sent as "-5";
            // nothing here checks the range.
            params.put("activityId", String.valueOf(activityId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_AUCTIONCLIENT_DepositPayingInfoV2 getResult(JsonObject content) {
        try {
            return Api_AUCTIONCLIENT_DepositPayingInfoV2.deserialize(content);
        } catch (Exception e) {
            logger.error("Api_AUCTIONCLIENT_DepositPayingInfoV2 deserialize failed.", e);
        }
        // Null here means the reply content could not be parsed, and the cause appears only in the
        // log.
        return null;
    }

    /**
     * Keeps the method name and the 0 argument in step with the public constructor.
     */
    private AuctionClient_GetDepositPayingInfoV2() {
        super("auctionClient.getDepositPayingInfoV2", 0);
        setOrigin("api-gateway");
    }
}
