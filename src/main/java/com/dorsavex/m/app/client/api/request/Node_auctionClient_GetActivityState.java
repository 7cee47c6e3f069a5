/*
 * Builds the query for one auction activity's state, sending just the activity id as decimal text.
 * getResult converts the reply JSON into the state response, and yields null after logging when
 * deserialize throws.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetActivityStateResponse;

/**
 * 竞拍系统对接：查询专场竞拍信息
 */
public class Node_auctionClient_GetActivityState extends ApiRequest<Api_NodeAUCTIONCLIENT_GetActivityStateResponse> {

    /**
     * 竞拍系统的专场id
     * @paramClient activityId
     */
    public Node_auctionClient_GetActivityState(int activityId) {
        super("node_auctionClient.getActivityState", 0);

        setOrigin("node");

        try {
            // The int id cannot be null, so the catch below covers only exceptions from params.put
            // itself.
            params.put("activityId", String.valueOf(activityId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    private Node_auctionClient_GetActivityState(){
        super("node_auctionClient.getActivityState", 0);

        setOrigin("node");
    }

    public int handleError() {
        // This reads code from the inherited response directly, so response must already be set.
        return response.code;
    }


    @Override
    protected Api_NodeAUCTIONCLIENT_GetActivityStateResponse getResult(JsonObject jsonObject) {
        try {
            return Api_NodeAUCTIONCLIENT_GetActivityStateResponse.deserialize(jsonObject);
        } catch (Exception e) {
            logger.error("Api_NodeAUCTIONCLIENT_GetActivityStateResponse deserialize failed.", e);
        }

        return null;
    }
}
