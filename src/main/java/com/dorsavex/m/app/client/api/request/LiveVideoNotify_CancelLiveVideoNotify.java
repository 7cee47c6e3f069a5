/*
 * Builds the liveVideoNotify.cancelLiveVideoNotify call. It sends one serialized
 * Api_LIVEVIDEONOTIFY_LiveVideoNotifyRequest under the key "request" and reads the reply as an
 * Api_BoolResp, or as null when the reply cannot be read.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEONOTIFY_LiveVideoNotifyRequest;

public class LiveVideoNotify_CancelLiveVideoNotify extends ApiRequest<Api_BoolResp> {
    public int handleError() {
        return response.errorCode;
    }

    public LiveVideoNotify_CancelLiveVideoNotify(final Api_LIVEVIDEONOTIFY_LiveVideoNotifyRequest request) {
        super("liveVideoNotify.cancelLiveVideoNotify", 1);
        setOrigin("api-gateway");
        try {
            // Passing null makes serialize throw NullPointerException, which becomes
            // LocalException SERIALIZE_ERROR, so construction fails immediately instead of sending
            // an empty request.
            params.put("request", request.serialize().toString());
        } catch (Exception ex) {
            throw new LocalException("SERIALIZE_ERROR", 1020, ex);
        }
    }

    private LiveVideoNotify_CancelLiveVideoNotify() {
        super("liveVideoNotify.cancelLiveVideoNotify", 1);
        setOrigin("api-gateway");
    }

    @Override
    protected Api_BoolResp getResult(JsonObject result) {
        try {
            // Any deserialize exception is logged and swallowed, giving null.
            return Api_BoolResp.deserialize(result);
        } catch (Exception ex) {
            logger.error("Api_BoolResp deserialize failed.", ex);
            return null;
        }
    }
}
