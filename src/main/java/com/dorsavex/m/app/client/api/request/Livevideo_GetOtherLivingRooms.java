/*
 * Builds the livevideo.getOtherLivingRooms call for a single room number. getResult reads the
 * reply as an Api_LIVEVIDEO_OtherLivingRoomsResp, or returns null when it cannot.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEO_OtherLivingRoomsResp;

public class Livevideo_GetOtherLivingRooms extends ApiRequest<Api_LIVEVIDEO_OtherLivingRoomsResp> {
    public int handleError() {
        return response.errorCode;
    }

    public Livevideo_GetOtherLivingRooms(final String roomNo) {
        super("livevideo.getOtherLivingRooms", 1);
        setOrigin("api-gateway");
        try {
            // roomNo is the sole parameter and is sent as given; any exception here is rethrown as
            // LocalException SERIALIZE_ERROR.
            params.put("roomNo", roomNo);
        } catch (Exception ex) {
            throw new LocalException("SERIALIZE_ERROR", 1020, ex);
        }
    }

    private Livevideo_GetOtherLivingRooms() {
        super("livevideo.getOtherLivingRooms", 1);
        setOrigin("api-gateway");
    }

    @Override
    protected Api_LIVEVIDEO_OtherLivingRoomsResp getResult(JsonObject result) {
        // A deserialize failure is logged and produces null, so callers test for null.
        try {
            return Api_LIVEVIDEO_OtherLivingRoomsResp.deserialize(result);
        } catch (Exception ex) {
            logger.error("Api_LIVEVIDEO_OtherLivingRoomsResp deserialize failed.", ex);
            return null;
        }
    }
}
