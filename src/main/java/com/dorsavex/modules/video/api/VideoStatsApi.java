package com.dorsavex.modules.video.api;

import com.dorsavex.m.app.client.api.request.SecondFloor_AddVideoPlayCount;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.modules.video.model.FloorVideoDetail;

/** The floor video pages' gateway calls. */
public class VideoStatsApi {

    /** Loads one floor video's detail page. */
    public static void getFloorVideoDetail(int videoId, ApiCallback<FloorVideoDetail> callback) {
        ApiClient.request(new SecondFloor_GetVideoDetail(videoId), callback);
    }

    /** Counts one full play of the video. */
    public static void reportVideoPlayed(int videoId, ApiCallback<Api_BoolResp> callback) {
        ApiClient.request(new SecondFloor_AddVideoPlayCount(videoId), callback);
    }
}
