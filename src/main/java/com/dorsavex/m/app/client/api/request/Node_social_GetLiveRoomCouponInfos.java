/*
 * Builds a node_social.getLiveRoomCouponInfos request with origin "node" for one room number, and
 * maps the reply JSON to a coupon-info response in getResult.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetLiveRoomCouponInfoResponse;

public class Node_social_GetLiveRoomCouponInfos extends ApiRequest<Api_NodeSOCIAL_GetLiveRoomCouponInfoResponse> {
    public Node_social_GetLiveRoomCouponInfos(String roomNo) {
        super("node_social.getLiveRoomCouponInfos", 0);
        setOrigin("node");
        try {
            params.put("roomNo", roomNo);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_NodeSOCIAL_GetLiveRoomCouponInfoResponse getResult(JsonObject obj) {
        try {
            return Api_NodeSOCIAL_GetLiveRoomCouponInfoResponse.deserialize(obj);
        } catch (Exception e) {
            logger.error("Api_NodeSOCIAL_GetLiveRoomCouponInfoResponse deserialize failed.", e);
            // Deserialization errors are logged and not rethrown, so a null return is the only
            // sign the reply could not be parsed.
            return null;
        }
    }

    /**
     * Sets the same method name and origin as the public constructor but leaves roomNo unset;
     * being private, it is reachable only from inside this class.
     */
    private Node_social_GetLiveRoomCouponInfos() {
        super("node_social.getLiveRoomCouponInfos", 0);
        setOrigin("node");
    }
}
