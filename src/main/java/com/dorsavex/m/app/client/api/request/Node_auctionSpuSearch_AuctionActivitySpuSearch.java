/*
 * Builds the "node_auctionSpuSearch.auctionActivitySpuSearch" call, which sends one search
 * parameter object as JSON text under "param" and decodes the reply into the activity SPU search
 * result. Filling params fails as LocalException code 1020, and decoding fails as a logged null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_AuctionActivitySpuSearchParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_AuctionActivitySpuSearchResult;

/**
 * 拍卖专场商品搜索 node_auctionSpuSearch.auctionActivitySpuSearch
 */
public class Node_auctionSpuSearch_AuctionActivitySpuSearch extends ApiRequest<Api_NodeAUCTIONSPUSEARCH_AuctionActivitySpuSearchResult> {

    public Node_auctionSpuSearch_AuctionActivitySpuSearch(Api_NodeAUCTIONSPUSEARCH_AuctionActivitySpuSearchParam param) {
        super("node_auctionSpuSearch.auctionActivitySpuSearch", 0);
        setOrigin("node");
        try {
            // The whole parameter object is flattened into one string value, so its fields travel
            // nested inside "param" rather than as separate entries. A null param throws here.
            this.params.put("param", param.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_NodeAUCTIONSPUSEARCH_AuctionActivitySpuSearchResult getResult(JsonObject data) {
        try {
            return Api_NodeAUCTIONSPUSEARCH_AuctionActivitySpuSearchResult.deserialize(data);
        } catch (Exception e) {
            // The exception is logged with the result type name, then swallowed.
            logger.error("Api_NodeAUCTIONSPUSEARCH_AuctionActivitySpuSearchResult deserialize failed.", e);
            return null;
        }
    }

    public int handleError() {
        return this.response.code;
    }

    /**
     * Creates the request with no "param" entry.
     */
    private Node_auctionSpuSearch_AuctionActivitySpuSearch() {
        super("node_auctionSpuSearch.auctionActivitySpuSearch", 0);
        setOrigin("node");
    }
}
