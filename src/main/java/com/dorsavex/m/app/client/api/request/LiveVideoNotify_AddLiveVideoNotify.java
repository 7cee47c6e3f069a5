/*
 * Builds the liveVideoNotify.addLiveVideoNotify call. It packs a whole
 * Api_LIVEVIDEONOTIFY_LiveVideoNotifyRequest into one parameter and reads the reply as an
 * Api_BoolResp, or as null if that reading fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEONOTIFY_LiveVideoNotifyRequest;

public class LiveVideoNotify_AddLiveVideoNotify extends ApiRequest<Api_BoolResp> {
    public int handleError() {
        return response.errorCode;
    }

    public LiveVideoNotify_AddLiveVideoNotify(final Api_LIVEVIDEONOTIFY_LiveVideoNotifyRequest request) {
        super("liveVideoNotify.addLiveVideoNotify", 1);
        setOrigin("api-gateway");
        try {
            // The request object is serialized and its text is stored under "request". A null
            // request makes the serialize call throw NullPointerException, which the catch turns
            // into LocalException SERIALIZE_ERROR.
            params.put("request", request.serialize().toString());
        } catch (Exception ex) {
            throw new LocalException("SERIALIZE_ERROR", 1020, ex);
        }
    }

    private LiveVideoNotify_AddLiveVideoNotify() {
        super("liveVideoNotify.addLiveVideoNotify", 1);
        setOrigin("api-gateway");
    }

    @Override
    protected Api_BoolResp getResult(JsonObject result) {
        try {
            // On an unreadable reply the error is logged and null comes back, so callers treat
            // null separately from a deserialized answer.
            return Api_BoolResp.deserialize(result);
        } catch (Exception ex) {
            logger.error("Api_BoolResp deserialize failed.", ex);
            return null;
        }
    }
}
