package com.dorsavex.modules.video.api;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.FloorVideoList;
import com.google.gson.JsonObject;

/**
 * The second floor's videos by day, a page of days before the given one (that day too when
 * inclusive, as a refresh asks).
 */
public class SecondFloor_GetFloorVideoList extends ApiRequest<FloorVideoList> {

    public SecondFloor_GetFloorVideoList(String date, boolean inclusive, int count) {
        super("secondFloor.getFloorVideoList", 0);
        try {
            params.put("date", date);
            params.put("inclusive", String.valueOf(inclusive));
            params.put("count", String.valueOf(count));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected FloorVideoList getResult(JsonObject jsonResult) {
        FloorVideoList result = null;
        try {
            result = FloorVideoList.deserialize(jsonResult);
        } catch (Exception e) {
            logger.error("FloorVideoList deserialize failed.", e);
        }
        return result;
    }
}
