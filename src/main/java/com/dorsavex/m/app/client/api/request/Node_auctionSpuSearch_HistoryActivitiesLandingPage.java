/*
 * Builds the "node_auctionSpuSearch.historyActivitiesLandingPage" call from a history activity
 * parameter object, sent as JSON text under "param". The reply is decoded into
 * Api_NodeAUCTIONCLIENT_AuctionChannelPastTasting, a type from the auctionClient group rather than
 * the auctionSpuSearch one.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_AuctionChannelPastTasting;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_HistoryAuctionActivityParam;

/**
 * 往期专场着陆页 node_auctionSpuSearch.historyActivitiesLandingPage
 */
public class Node_auctionSpuSearch_HistoryActivitiesLandingPage extends ApiRequest<Api_NodeAUCTIONCLIENT_AuctionChannelPastTasting> {

    public Node_auctionSpuSearch_HistoryActivitiesLandingPage(Api_NodeAUCTIONSPUSEARCH_HistoryAuctionActivityParam param) {
        super("node_auctionSpuSearch.historyActivitiesLandingPage", 0);
        setOrigin("node");
        try {
            // The serialized text is fixed at this point, so editing the param object afterwards
            // does not change what is stored.
            this.params.put("param", param.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_NodeAUCTIONCLIENT_AuctionChannelPastTasting getResult(JsonObject data) {
        try {
            return Api_NodeAUCTIONCLIENT_AuctionChannelPastTasting.deserialize(data);
        } catch (Exception e) {
            // Logs and falls back to null.
            logger.error("Api_NodeAUCTIONCLIENT_AuctionChannelPastTasting deserialize failed.", e);
            return null;
        }
    }

    public int handleError() {
        return this.response.code;
    }

    /**
     * Sets the method name and origin only.
     */
    private Node_auctionSpuSearch_HistoryActivitiesLandingPage() {
        super("node_auctionSpuSearch.historyActivitiesLandingPage", 0);
        setOrigin("node");
    }
}
