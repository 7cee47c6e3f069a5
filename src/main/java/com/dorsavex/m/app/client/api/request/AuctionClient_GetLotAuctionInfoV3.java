/*
 * Builds the auctionClient.getLotAuctionInfoV3 request and parses the reply into the same
 * Api_AUCTIONCLIENT_LotAuctionInfo type as the V2 request. The constructor needs the activity and
 * SKU ids, and the SPU id can be added only through setSpuId. Deserialization failures are logged
 * and yield null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_LotAuctionInfo;

/**
 * 获取拍品拍卖详情_V3
 */
public class AuctionClient_GetLotAuctionInfoV3 extends ApiRequest<Api_AUCTIONCLIENT_LotAuctionInfo> {

    public AuctionClient_GetLotAuctionInfoV3(int amActivityId, int skuId) {
        super("auctionClient.getLotAuctionInfoV3", 0);
        setOrigin("api-gateway");

        try {
            // Unlike V2, spuId is not put here, so it is sent only when setSpuId is called.
            params.put("amActivityId", String.valueOf(amActivityId));
            params.put("skuId", String.valueOf(skuId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    /**
     * Stores spuId as decimal text, so 88 becomes "88". Any failure of params.put is wrapped in
     * the same LocalException code 1020 as in the constructor.
     */
    public void setSpuId(int spuId) {
        try {
            params.put("spuId", String.valueOf(spuId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_AUCTIONCLIENT_LotAuctionInfo getResult(JsonObject content) {
        try {
            return Api_AUCTIONCLIENT_LotAuctionInfo.deserialize(content);
        } catch (Exception e) {
            logger.error("Api_AUCTIONCLIENT_LotAuctionInfo deserialize failed.", e);
        }
        // Null means the reply content did not deserialize.
        return null;
    }

    /**
     * Keeps the V3 method name and 0 argument in step with the public constructor.
     */
    private AuctionClient_GetLotAuctionInfoV3() {
        super("auctionClient.getLotAuctionInfoV3", 0);
        setOrigin("api-gateway");
    }
}
