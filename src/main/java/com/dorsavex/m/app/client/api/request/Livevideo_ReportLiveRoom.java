/*
 * Builds the livevideo.reportLiveRoom call. It sends one serialized
 * Api_LIVEVIDEO_ReportLiveRoomRequest under "request" and reads the reply as an Api_BoolResp, or
 * as null when reading it fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEO_ReportLiveRoomRequest;

public class Livevideo_ReportLiveRoom extends ApiRequest<Api_BoolResp> {
    public int handleError() {
        return response.errorCode;
    }

    public Livevideo_ReportLiveRoom(final Api_LIVEVIDEO_ReportLiveRoomRequest request) {
        super("livevideo.reportLiveRoom", 1);
        setOrigin("api-gateway");
        try {
            // A null request throws inside serialize and surfaces as LocalException
            // SERIALIZE_ERROR carrying that cause.
            params.put("request", request.serialize().toString());
        } catch (Exception ex) {
            throw new LocalException("SERIALIZE_ERROR", 1020, ex);
        }
    }

    private Livevideo_ReportLiveRoom() {
        super("livevideo.reportLiveRoom", 1);
        setOrigin("api-gateway");
    }

    @Override
    protected Api_BoolResp getResult(JsonObject result) {
        try {
            // Any exception during deserialization is logged and replaced by a null result.
            return Api_BoolResp.deserialize(result);
        } catch (Exception ex) {
            logger.error("Api_BoolResp deserialize failed.", ex);
            return null;
        }
    }
}
