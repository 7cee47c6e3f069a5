/*
 * Builds the auctionClient.renderDepositOrderInfo request entirely through setters. The
 * constructor sets only the method name and origin, and each of the five setters puts one optional
 * value into params. The reply is read as Api_AUCTIONCLIENT_DepositOrderRespV2, the same type the
 * getDepositOrderInfoV2 request returns, and a failed parse gives null after logging.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_DepositOrderRespV2;

/**
 * 更新拍卖预付保证金订单的信息
 */
public class AuctionClient_RenderDepositOrderInfo extends ApiRequest<Api_AUCTIONCLIENT_DepositOrderRespV2> {

    /**
     * Puts no parameters, so any value the server needs must come from the setters below.
     */
    public AuctionClient_RenderDepositOrderInfo() {
        super("auctionClient.renderDepositOrderInfo", 1);
        setOrigin("api-gateway");
    }

    public int handleError() {
        return response.code;
    }

    public void setAmActivityId(int amActivityId) {
        try {
            params.put("amActivityId", String.valueOf(amActivityId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * The amount is sent as the integer's decimal text, so 5000 becomes "5000". No unit conversion
     * or range check happens here.
     */
    public void setDepositAmount(int depositAmount) {
        try {
            params.put("depositAmount", String.valueOf(depositAmount));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * The platform string is stored as given, with no conversion or empty check.
     */
    public void setPlatform(String platform) {
        try {
            params.put("platform", platform);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setSkuId(int skuId) {
        try {
            params.put("skuId", String.valueOf(skuId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * Same as setPlatform, under the source key.
     */
    public void setSource(String source) {
        try {
            params.put("source", source);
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
        // Null after a logged parse failure.
        return null;
    }
}
