/*
 * Builds the "node_auctionSpuSearch.auctionProductSearch" call, which sends a product search
 * parameter object as JSON text under "param" and decodes the reply into the product search
 * result. Parameter failures throw LocalException code 1020 from the constructor, while reply
 * failures become a logged null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchResult;

/**
 * 拍卖商品搜索接口 node_auctionSpuSearch.auctionProductSearch
 */
public class Node_auctionSpuSearch_AuctionProductSearch extends ApiRequest<Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchResult> {

    public Node_auctionSpuSearch_AuctionProductSearch(Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchParam param) {
        super("node_auctionSpuSearch.auctionProductSearch", 0);
        setOrigin("node");
        try {
            // A null param throws NullPointerException inside the try, and the catch rethrows it
            // as the LocalException.
            this.params.put("param", param.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchResult getResult(JsonObject data) {
        try {
            return Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchResult.deserialize(data);
        } catch (Exception e) {
            // The failure is logged and the method returns null in place of a result.
            logger.error("Api_NodeAUCTIONSPUSEARCH_AuctionProductSearchResult deserialize failed.", e);
            return null;
        }
    }

    /**
     * Returns the raw response code.
     */
    public int handleError() {
        return this.response.code;
    }

    private Node_auctionSpuSearch_AuctionProductSearch() {
        super("node_auctionSpuSearch.auctionProductSearch", 0);
        setOrigin("node");
    }
}
