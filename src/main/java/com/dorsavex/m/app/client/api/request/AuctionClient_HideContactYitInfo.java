/*
 * Builds the auctionClient.hideContactYitInfo request for one activity and reads the outcome as an
 * Api_BoolResp. The activity id is the only parameter. A reply that does not deserialize is logged
 * and returned as null, so callers must tell a missing result apart from the boolean the response
 * carries.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

/**
 * 隐藏联系客服信息
 */
public class AuctionClient_HideContactYitInfo extends ApiRequest<Api_BoolResp> {

    public AuctionClient_HideContactYitInfo(int activityId) {
        super("auctionClient.hideContactYitInfo", 0);
        setOrigin("api-gateway");

        try {
            // The id is sent as decimal text; nothing here checks its range.
            params.put("activityId", String.valueOf(activityId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_BoolResp getResult(JsonObject content) {
        try {
            return Api_BoolResp.deserialize(content);
        } catch (Exception e) {
            logger.error("Api_BoolResp deserialize failed.", e);
        }
        return null;
    }

    /**
     * Must keep the method name and 0 argument in step with the public constructor.
     */
    private AuctionClient_HideContactYitInfo() {
        super("auctionClient.hideContactYitInfo", 0);
        setOrigin("api-gateway");
    }
}
