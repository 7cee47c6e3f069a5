/*
 * Builds the auctionClient.searchMyAuctionLotRecords request from a keyword string and a page
 * parameter, and parses the reply into Api_AUCTIONCLIENT_AuctionLotSearchRecord_ArrayResp. The
 * constructor puts both values, the page parameter as its serialized string.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionLotSearchRecord_ArrayResp;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_PageParameter;

/**
 * 根据关键字搜索我参与的拍品记录
 */
public class AuctionClient_SearchMyAuctionLotRecords extends ApiRequest<Api_AUCTIONCLIENT_AuctionLotSearchRecord_ArrayResp> {

    public AuctionClient_SearchMyAuctionLotRecords(String keywords, Api_AUCTIONCLIENT_PageParameter pageParameter) {
        super("auctionClient.searchMyAuctionLotRecords", 1);
        setOrigin("api-gateway");

        try {
            // Keywords are stored as given. Nothing here trims them or checks for an empty string,
            // so "" is passed on unchanged.
            params.put("keywords", keywords);
            // A null pageParameter raises NullPointerException here, which becomes LocalException
            // code 1020. By that point keywords has already been put.
            params.put("pageParameter", pageParameter.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_AUCTIONCLIENT_AuctionLotSearchRecord_ArrayResp getResult(JsonObject content) {
        try {
            return Api_AUCTIONCLIENT_AuctionLotSearchRecord_ArrayResp.deserialize(content);
        } catch (Exception e) {
            logger.error("Api_AUCTIONCLIENT_AuctionLotSearchRecord_ArrayResp deserialize failed.", e);
        }
        // Null after logging when deserialization fails.
        return null;
    }

    /**
     * Keeps the method name and argument 1 in step with the public constructor.
     */
    private AuctionClient_SearchMyAuctionLotRecords() {
        super("auctionClient.searchMyAuctionLotRecords", 1);
        setOrigin("api-gateway");
    }
}
