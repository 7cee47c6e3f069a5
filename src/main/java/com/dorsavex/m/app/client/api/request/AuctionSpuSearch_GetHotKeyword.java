/*
 * Requests the "auctionSpuSearch.getHotKeyword" method and converts the reply into an array
 * response of hot query items. No parameter is set by the constructor. setActivityId adds an
 * optional activity id, which must be set before the request is used.
 */
package com.dorsavex.m.app.client.api.request;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONSPUSEARCH_HotQueryItemInfoV2_ArrayResp;

public class AuctionSpuSearch_GetHotKeyword extends ApiRequest<Api_AUCTIONSPUSEARCH_HotQueryItemInfoV2_ArrayResp> {

    public AuctionSpuSearch_GetHotKeyword() {
        super("auctionSpuSearch.getHotKeyword", 8);
        this.setOrigin("api-gateway");
    }

    /** Returns the application specified error code. */
    public int handleError() {
        return this.response.code;
    }

    public void setActivityId(int activityId) {
        try {
            // The id is stored as decimal text, so 7 becomes "7".
            this.params.put("activityId", String.valueOf(activityId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_AUCTIONSPUSEARCH_HotQueryItemInfoV2_ArrayResp getResult(com.google.gson.JsonObject json) {
        try{
            // If deserialization fails, the error is logged and null is returned instead of an
            // empty array response.
            return Api_AUCTIONSPUSEARCH_HotQueryItemInfoV2_ArrayResp.deserialize(json);
        } catch (Exception e) {
            AuctionSpuSearch_GetHotKeyword.logger.error("Api_AUCTIONSPUSEARCH_HotQueryItemInfoV2_ArrayResp deserialize failed.", e);
            return null;
        }
    }
}
