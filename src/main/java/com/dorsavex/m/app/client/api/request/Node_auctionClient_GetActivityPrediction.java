/*
 * Builds the paged request for upcoming auction activities. The constructor stores the page
 * parameter as a JSON string. setAuctionTag can add the current auction tag as plain text.
 * getResult maps the reply onto the prediction response, and logs and returns null when mapping
 * fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetActivityPredictionResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter;

/**
 * 竞拍专场预告列表
 */
public class Node_auctionClient_GetActivityPrediction extends ApiRequest<Api_NodeAUCTIONCLIENT_GetActivityPredictionResponse> {

    /**
     * 拍卖预告分页参数
     * @paramClient pageParameter
     */
    public Node_auctionClient_GetActivityPrediction(Api_NodePageParameter pageParameter) {
        super("node_auctionClient.getActivityPrediction", 0);

        setOrigin("node");

        try {
            // Paging is mandatory here, because a null pageParameter throws on serialize and is
            // rewrapped as a LocalException.
            params.put("pageParameter", pageParameter.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    private Node_auctionClient_GetActivityPrediction(){
        super("node_auctionClient.getActivityPrediction", 0);

        setOrigin("node");
    }

    public int handleError() {
        return response.code;
    }

    /**
     * 当前登录拍卖标识
     * @paramClient auctionTag
     */
    public void setAuctionTag(String auctionTag) {
        try {
            // Unlike the page parameter, the tag is not serialized, and the string itself becomes
            // the value.
            params.put("auctionTag", auctionTag);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }


    @Override
    protected Api_NodeAUCTIONCLIENT_GetActivityPredictionResponse getResult(JsonObject jsonObject) {
        try {
            return Api_NodeAUCTIONCLIENT_GetActivityPredictionResponse.deserialize(jsonObject);
        } catch (Exception e) {
            logger.error("Api_NodeAUCTIONCLIENT_GetActivityPredictionResponse deserialize failed.", e);
        }

        // A null result means the reply could not be converted, and the cause appears only in the
        // log.
        return null;
    }
}
