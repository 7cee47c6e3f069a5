/*
 * Builds the auctionClient.getMyAuctionAccount request and parses the reply into
 * Api_AUCTIONCLIENT_MyAuctionBriefInfo. The public constructor puts no parameters, so activityId
 * and skuId are sent only when their setters are called. getResult logs and returns null when the
 * content does not deserialize.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_MyAuctionBriefInfo;

/**
 * 获取当前登录用户的交易账户详细信息
 */
public class AuctionClient_GetMyAuctionAccount extends ApiRequest<Api_AUCTIONCLIENT_MyAuctionBriefInfo> {

    /**
     * Takes no arguments. Of what this class sets, a request built from this alone carries only
     * the method name, the argument 0 and the api-gateway origin.
     */
    public AuctionClient_GetMyAuctionAccount() {
        super("auctionClient.getMyAuctionAccount", 0);
        setOrigin("api-gateway");
    }

    public int handleError() {
        return response.code;
    }

    /**
     * Stores the id as decimal text, so 301 becomes "301". The catch wraps any failure of
     * params.put in LocalException code 1020.
     */
    public void setActivityId(int activityId) {
        try {
            params.put("activityId", String.valueOf(activityId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * Same conversion and error handling as setActivityId, under the skuId key.
     */
    public void setSkuId(int skuId) {
        try {
            params.put("skuId", String.valueOf(skuId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_AUCTIONCLIENT_MyAuctionBriefInfo getResult(JsonObject content) {
        try {
            return Api_AUCTIONCLIENT_MyAuctionBriefInfo.deserialize(content);
        } catch (Exception e) {
            logger.error("Api_AUCTIONCLIENT_MyAuctionBriefInfo deserialize failed.", e);
        }
        return null;
    }
}
