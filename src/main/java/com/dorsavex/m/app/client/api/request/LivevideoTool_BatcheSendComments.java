/*
 * Builds the livevideoTool.batcheSendComments call from a room number and two integer settings,
 * and reads the reply as an Api_BoolResp, or as null if it cannot be read.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class LivevideoTool_BatcheSendComments extends ApiRequest<Api_BoolResp> {
    public int handleError() {
        return response.errorCode;
    }

    public LivevideoTool_BatcheSendComments(final String roomNo, final int minute, final int numPerSecond) {
        super("livevideoTool.batcheSendComments", 0);
        setOrigin("api-gateway");
        try {
            // roomNo is stored as given; minute and numPerSecond become decimal text, e.g. 5 and
            // 20 become "5" and "20".
            params.put("roomNo", roomNo);
            params.put("minute", String.valueOf(minute));
            params.put("numPerSecond", String.valueOf(numPerSecond));
        } catch (Exception ex) {
            // Any exception while adding parameters is rethrown as LocalException SERIALIZE_ERROR
            // with the original cause.
            throw new LocalException("SERIALIZE_ERROR", 1020, ex);
        }
    }

    private LivevideoTool_BatcheSendComments() {
        super("livevideoTool.batcheSendComments", 0);
        setOrigin("api-gateway");
    }

    @Override
    protected Api_BoolResp getResult(JsonObject result) {
        try {
            // A failed conversion is logged and yields null rather than an exception.
            return Api_BoolResp.deserialize(result);
        } catch (Exception ex) {
            logger.error("Api_BoolResp deserialize failed.", ex);
            return null;
        }
    }
}
