/*
 * Builds the auction-channel request, which has no required input. The public constructor sets
 * only the method name and origin, and setAuctionTag can add the tag string. getResult maps the
 * reply onto the channel response, or returns null after logging a failed deserialize.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetAuctionChannelResp;

/**
 * 获取竞拍频道
 */
public class Node_auctionClient_GetAuctionChannel extends ApiRequest<Api_NodeAUCTIONCLIENT_GetAuctionChannelResp> {


    public Node_auctionClient_GetAuctionChannel() {
        super("node_auctionClient.getAuctionChannel", 0);

        setOrigin("node");

    }

    public int handleError() {
        return response.code;
    }

    /**
     * 当前登录拍卖标识
     * @paramClient auctionTag
     */
    public void setAuctionTag(String id) {
        try {
            // The parameter is named id but holds the auction tag, which is stored verbatim under
            // auctionTag.
            params.put("auctionTag", id);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }


    @Override
    protected Api_NodeAUCTIONCLIENT_GetAuctionChannelResp getResult(JsonObject jsonObject) {
        try {
            return Api_NodeAUCTIONCLIENT_GetAuctionChannelResp.deserialize(jsonObject);
        } catch (Exception e) {
            logger.error("Api_NodeAUCTIONCLIENT_GetAuctionChannelResp deserialize failed.", e);
        }

        return null;
    }
}
