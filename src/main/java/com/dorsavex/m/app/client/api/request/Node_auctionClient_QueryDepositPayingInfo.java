/*
 * Builds the "node_auctionClient.queryDepositPayingInfo" call, which carries one integer activity
 * id and decodes the reply into deposit paying info. Errors while decoding yield null after
 * logging, and errors while filling params become LocalException code 1020.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_DepositPayingInfo;

/**
 * 获取保证金支付信息 node_auctionClient.queryDepositPayingInfo
 */
public class Node_auctionClient_QueryDepositPayingInfo extends ApiRequest<Api_NodeAUCTIONCLIENT_DepositPayingInfo> {

    public Node_auctionClient_QueryDepositPayingInfo(int activityId) {
        super("node_auctionClient.queryDepositPayingInfo", 0);
        setOrigin("node");
        try {
            // The key here is "activityId", unlike the "amActivityId" key used by the bid record
            // and SKU state requests.
            this.params.put("activityId", String.valueOf(activityId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_NodeAUCTIONCLIENT_DepositPayingInfo getResult(JsonObject data) {
        try {
            return Api_NodeAUCTIONCLIENT_DepositPayingInfo.deserialize(data);
        } catch (Exception e) {
            logger.error("Api_NodeAUCTIONCLIENT_DepositPayingInfo deserialize failed.", e);
            return null;
        }
    }

    /**
     * Returns the response code unchanged.
     */
    public int handleError() {
        return this.response.code;
    }

    /**
     * Leaves out the activity id entirely.
     */
    private Node_auctionClient_QueryDepositPayingInfo() {
        super("node_auctionClient.queryDepositPayingInfo", 0);
        setOrigin("node");
    }
}
