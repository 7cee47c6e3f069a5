package com.dorsavex.modules.video.api;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.modules.video.model.FloorVideoDetail;
import com.google.gson.JsonObject;

/**
 * One floor video's detail page (the second floor's video detail): the video, its post, products,
 * segments, first comment threads and related videos.
 */
public class SecondFloor_GetVideoDetail extends ApiRequest<FloorVideoDetail> {

    public SecondFloor_GetVideoDetail(int videoId) {
        super("secondFloor.getVideoDetail", 0);
        try {
            params.put("videoId", String.valueOf(videoId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected FloorVideoDetail getResult(JsonObject jsonResult) {
        FloorVideoDetail result = null;
        try {
            result = FloorVideoDetail.deserialize(jsonResult);
        } catch (Exception e) {
            logger.error("FloorVideoDetail deserialize failed.", e);
        }
        return result;
    }
}
