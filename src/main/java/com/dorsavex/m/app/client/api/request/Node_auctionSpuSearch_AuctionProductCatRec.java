/*
 * Builds the "node_auctionSpuSearch.auctionProductCatRec" call, which sends one category recommend
 * parameter object as JSON text under "param" and decodes the reply into the category recommend
 * result. The constructor serializes, getResult decodes and handleError reads the response code.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_AuctionProductCatRecParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_AuctionProductCatRecResult;

/**
 * 拍卖商品类目推荐 node_auctionSpuSearch.auctionProductCatRec
 */
public class Node_auctionSpuSearch_AuctionProductCatRec extends ApiRequest<Api_NodeAUCTIONSPUSEARCH_AuctionProductCatRecResult> {

    public Node_auctionSpuSearch_AuctionProductCatRec(Api_NodeAUCTIONSPUSEARCH_AuctionProductCatRecParam param) {
        super("node_auctionSpuSearch.auctionProductCatRec", 0);
        setOrigin("node");
        try {
            // Serialization happens once here, so later changes to the param object are not
            // reflected in the stored string.
            this.params.put("param", param.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_NodeAUCTIONSPUSEARCH_AuctionProductCatRecResult getResult(JsonObject data) {
        try {
            return Api_NodeAUCTIONSPUSEARCH_AuctionProductCatRecResult.deserialize(data);
        } catch (Exception e) {
            // Logged and swallowed, so the caller receives null.
            logger.error("Api_NodeAUCTIONSPUSEARCH_AuctionProductCatRecResult deserialize failed.", e);
            return null;
        }
    }

    public int handleError() {
        return this.response.code;
    }

    /**
     * Leaves "param" unset.
     */
    private Node_auctionSpuSearch_AuctionProductCatRec() {
        super("node_auctionSpuSearch.auctionProductCatRec", 0);
        setOrigin("node");
    }
}
