/*
 * Builds the livevideo.getLiveRoomInfo call for one room number. getResult reads the reply as an
 * Api_LIVEVIDEO_LiveRoomExtentionEntity, or gives null when that fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEO_LiveRoomExtentionEntity;

public class Livevideo_GetLiveRoomInfo extends ApiRequest<Api_LIVEVIDEO_LiveRoomExtentionEntity> {
    public int handleError() {
        return response.errorCode;
    }

    public Livevideo_GetLiveRoomInfo(final String roomNo) {
        super("livevideo.getLiveRoomInfo", 0);
        setOrigin("api-gateway");
        try {
            // The room number is the only parameter and is passed through unchanged as a string; a
            // failure here is rethrown as LocalException SERIALIZE_ERROR.
            params.put("roomNo", roomNo);
        } catch (Exception ex) {
            throw new LocalException("SERIALIZE_ERROR", 1020, ex);
        }
    }

    private Livevideo_GetLiveRoomInfo() {
        super("livevideo.getLiveRoomInfo", 0);
        setOrigin("api-gateway");
    }

    @Override
    protected Api_LIVEVIDEO_LiveRoomExtentionEntity getResult(JsonObject result) {
        try {
            // Logs the cause and returns null if the JSON does not deserialize.
            return Api_LIVEVIDEO_LiveRoomExtentionEntity.deserialize(result);
        } catch (Exception ex) {
            logger.error("Api_LIVEVIDEO_LiveRoomExtentionEntity deserialize failed.", ex);
            return null;
        }
    }
}
