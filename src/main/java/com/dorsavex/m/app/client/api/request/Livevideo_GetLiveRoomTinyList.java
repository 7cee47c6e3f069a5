/*
 * Builds the livevideo.getLiveRoomTinyList call. The public constructor adds no parameters, so the
 * query object reaches params only through setRequest. getResult reads the reply as an
 * Api_LIVEVIDEO_LiveRoomTinyEntity_ArrayResp, or gives null on failure.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEO_LiveRoomTinyEntity_ArrayResp;
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEO_QueryLiveRoomRequest;

public class Livevideo_GetLiveRoomTinyList extends ApiRequest<Api_LIVEVIDEO_LiveRoomTinyEntity_ArrayResp> {
    public int handleError() {
        return response.errorCode;
    }

    public Livevideo_GetLiveRoomTinyList() {
        super("livevideo.getLiveRoomTinyList", 0);
        setOrigin("api-gateway");
    }

    public void setRequest(final Api_LIVEVIDEO_QueryLiveRoomRequest request) {
        try {
            // Stores the serialized query's text under "request"; a null argument throws inside
            // serialize and comes out as LocalException SERIALIZE_ERROR.
            params.put("request", request.serialize().toString());
        } catch (Exception ex) {
            throw new LocalException("SERIALIZE_ERROR", 1020, ex);
        }
    }

    @Override
    protected Api_LIVEVIDEO_LiveRoomTinyEntity_ArrayResp getResult(JsonObject result) {
        try {
            // If the reply cannot be converted, the error is logged and null is returned.
            return Api_LIVEVIDEO_LiveRoomTinyEntity_ArrayResp.deserialize(result);
        } catch (Exception ex) {
            logger.error("Api_LIVEVIDEO_LiveRoomTinyEntity_ArrayResp deserialize failed.", ex);
            return null;
        }
    }
}
