/*
 * Builds the "node_auctionSpuSearch.searchCondition" call, which takes no arguments at
 * construction. An activity id can be added afterwards through setActivityId, and the reply is
 * decoded into the search condition result.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_SearchConditionResult;

/**
 * 拍卖搜索筛选条件 node_auctionSpuSearch.searchCondition
 */
public class Node_auctionSpuSearch_SearchCondition extends ApiRequest<Api_NodeAUCTIONSPUSEARCH_SearchConditionResult> {

    /**
     * Optional: without this call the request carries no "activityId" entry, and each later call
     * puts the key again with the new value.
     */
    public void setActivityId(int activityId) {
        try {
            this.params.put("activityId", String.valueOf(activityId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * The public no-argument constructor is the only way to create this request, since all of its
     * parameters are optional.
     */
    public Node_auctionSpuSearch_SearchCondition() {
        super("node_auctionSpuSearch.searchCondition", 0);
        setOrigin("node");
    }

    @Override
    protected Api_NodeAUCTIONSPUSEARCH_SearchConditionResult getResult(JsonObject data) {
        try {
            return Api_NodeAUCTIONSPUSEARCH_SearchConditionResult.deserialize(data);
        } catch (Exception e) {
            // Logs the failure and returns null.
            logger.error("Api_NodeAUCTIONSPUSEARCH_SearchConditionResult deserialize failed.", e);
            return null;
        }
    }

    public int handleError() {
        return this.response.code;
    }
}
