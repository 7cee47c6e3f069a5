/*
 * Builds the liveVideoNotify.batchGetUserNotifySetting call, sending any number of notify requests
 * as one JSON array parameter. The reply is read as an
 * Api_LIVEVIDEONOTIFY_LiveVideoNotifySetting_ArrayResp. The constructor does all of the parameter
 * work, and getResult only converts the response, returning null if conversion fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEONOTIFY_LiveVideoNotifyRequest;
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEONOTIFY_LiveVideoNotifySetting_ArrayResp;

import java.util.List;

public class LiveVideoNotify_BatchGetUserNotifySetting extends ApiRequest<Api_LIVEVIDEONOTIFY_LiveVideoNotifySetting_ArrayResp> {
    public int handleError() {
        return response.errorCode;
    }

    public LiveVideoNotify_BatchGetUserNotifySetting(final List<Api_LIVEVIDEONOTIFY_LiveVideoNotifyRequest> requests) {
        super("liveVideoNotify.batchGetUserNotifySetting", 0);
        setOrigin("api-gateway");
        try {
            // The array is always built, so a null or empty list still sends "[]" rather than
            // leaving the parameter out.
            JsonArray __requests = new JsonArray();
            if (requests != null) {
                for (Api_LIVEVIDEONOTIFY_LiveVideoNotifyRequest request : requests) {
                    // Null entries are skipped, so the array can be shorter than the list: [a,
                    // null, b] yields two elements, a then b, in list order.
                    if (request != null) {
                        __requests.add(request.serialize());
                    }
                }
            }
            params.put("requests", __requests.toString());
        } catch (Exception ex) {
            // A serialize failure in any element aborts the whole constructor with LocalException
            // SERIALIZE_ERROR; no partial array is stored.
            throw new LocalException("SERIALIZE_ERROR", 1020, ex);
        }
    }

    private LiveVideoNotify_BatchGetUserNotifySetting() {
        super("liveVideoNotify.batchGetUserNotifySetting", 0);
        setOrigin("api-gateway");
    }

    @Override
    protected Api_LIVEVIDEONOTIFY_LiveVideoNotifySetting_ArrayResp getResult(JsonObject result) {
        try {
            // Conversion errors are logged and reported as null.
            return Api_LIVEVIDEONOTIFY_LiveVideoNotifySetting_ArrayResp.deserialize(result);
        } catch (Exception ex) {
            logger.error("Api_LIVEVIDEONOTIFY_LiveVideoNotifySetting_ArrayResp deserialize failed.", ex);
            return null;
        }
    }
}
