/*
 * Builds the auctionClient.getLotAuctionInfoV2 request, which identifies a lot by activity, SPU
 * and SKU id, and parses the reply into Api_AUCTIONCLIENT_LotAuctionInfo. The constructor requires
 * all three ids. The V3 request reads the same result type but makes spuId optional.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_LotAuctionInfo;

/**
 * 获取拍品拍卖详情
 */
public class AuctionClient_GetLotAuctionInfoV2 extends ApiRequest<Api_AUCTIONCLIENT_LotAuctionInfo> {

    public AuctionClient_GetLotAuctionInfoV2(int amActivityId, int spuId, int skuId) {
        super("auctionClient.getLotAuctionInfoV2", 0);
        setOrigin("api-gateway");

        try {
            // Each id becomes decimal text under its own key. For example, (12, 340, 5601) yields
            // "12", "340" and "5601".
            params.put("amActivityId", String.valueOf(amActivityId));
            params.put("spuId", String.valueOf(spuId));
            params.put("skuId", String.valueOf(skuId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_AUCTIONCLIENT_LotAuctionInfo getResult(JsonObject content) {
        try {
            return Api_AUCTIONCLIENT_LotAuctionInfo.deserialize(content);
        } catch (Exception e) {
            logger.error("Api_AUCTIONCLIENT_LotAuctionInfo deserialize failed.", e);
        }
        // Returns null after logging when the content does not deserialize.
        return null;
    }

    /**
     * Mirrors the public constructor's method name and 0 argument; change both together.
     */
    private AuctionClient_GetLotAuctionInfoV2() {
        super("auctionClient.getLotAuctionInfoV2", 0);
        setOrigin("api-gateway");
    }
}
