/*
 * Builds the livevideo.queryNextLiveRooms call. It sends one serialized
 * Api_LIVEVIDEO_QueryNextLiveRoomsReq and reads the reply as an
 * Api_LIVEVIDEO_QueryNextLiveRoomsResp, or null if deserialization fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEO_QueryNextLiveRoomsReq;
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEO_QueryNextLiveRoomsResp;

public class Livevideo_QueryNextLiveRooms extends ApiRequest<Api_LIVEVIDEO_QueryNextLiveRoomsResp> {
    public int handleError() {
        return response.errorCode;
    }

    public Livevideo_QueryNextLiveRooms(final Api_LIVEVIDEO_QueryNextLiveRoomsReq req) {
        super("livevideo.queryNextLiveRooms", 0);
        setOrigin("api-gateway");
        try {
            // The parameter key here is "req", not "request" as in the other single-object calls;
            // a null req throws in serialize and becomes LocalException SERIALIZE_ERROR.
            params.put("req", req.serialize().toString());
        } catch (Exception ex) {
            throw new LocalException("SERIALIZE_ERROR", 1020, ex);
        }
    }

    private Livevideo_QueryNextLiveRooms() {
        super("livevideo.queryNextLiveRooms", 0);
        setOrigin("api-gateway");
    }

    @Override
    protected Api_LIVEVIDEO_QueryNextLiveRoomsResp getResult(JsonObject result) {
        try {
            // Any deserialize exception is logged, and null is returned in place of the response
            // object.
            return Api_LIVEVIDEO_QueryNextLiveRoomsResp.deserialize(result);
        } catch (Exception ex) {
            logger.error("Api_LIVEVIDEO_QueryNextLiveRoomsResp deserialize failed.", ex);
            return null;
        }
    }
}
