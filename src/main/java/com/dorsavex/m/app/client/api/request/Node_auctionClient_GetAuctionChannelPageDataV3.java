/*
 * Builds the auction channel page-data request. It has no constructor arguments, so it starts with
 * only the method name and origin set. setAuctionTag can add the tag string. getResult converts
 * the reply into the page-data response, or logs and returns null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetAuctionChannelPageDataRespV3;

/**
 * 获取竞拍频道页面数据V3
 */
public class Node_auctionClient_GetAuctionChannelPageDataV3 extends ApiRequest<Api_NodeAUCTIONCLIENT_GetAuctionChannelPageDataRespV3> {


    public Node_auctionClient_GetAuctionChannelPageDataV3() {
        super("node_auctionClient.getAuctionChannelPageDataV3", 0);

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
            // The tag is stored as given, and if this setter is not called auctionTag is left out
            // of params entirely.
            params.put("auctionTag", id);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }


    @Override
    protected Api_NodeAUCTIONCLIENT_GetAuctionChannelPageDataRespV3 getResult(JsonObject jsonObject) {
        try {
            return Api_NodeAUCTIONCLIENT_GetAuctionChannelPageDataRespV3.deserialize(jsonObject);
        } catch (Exception e) {
            logger.error("Api_NodeAUCTIONCLIENT_GetAuctionChannelPageDataRespV3 deserialize failed.", e);
        }

        return null;
    }
}
