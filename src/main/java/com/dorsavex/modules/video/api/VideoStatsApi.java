package com.dorsavex.modules.video.api;

import com.dorsavex.m.app.client.api.request.SecondFloor_AddVideoPlayCount;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.FloorVideoList;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.ApiTask;
import com.dorsavex.modules.video.model.FloorVideoDetail;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The floor video pages' gateway calls. */
public class VideoStatsApi {

    /** Loads one floor video's detail page. */
    public static void getFloorVideoDetail(int videoId, ApiCallback<FloorVideoDetail> callback) {
        ApiClient.request(new SecondFloor_GetVideoDetail(videoId), callback);
    }

    /**
     * A page of count days of floor videos before date (the day itself too on a refresh), loaded
     * when the caller executes it.
     */
    public static ApiTask.Fetcher<FloorVideoList> loadFloorVideos(Date date, boolean refresh, int count) {
        final SecondFloor_GetFloorVideoList request = new SecondFloor_GetFloorVideoList(
                new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date), refresh, count);
        return new ApiTask.AbstractFetcher<FloorVideoList>() {
            @Override
            public FloorVideoList fetch() throws Exception {
                ApiClient.executeSync(request);
                if (request.getReturnCode() != 0) {
                    throw new Exception(request.getReturnMessage());
                }
                return request.getResponse();
            }
        };
    }

    /** Counts one full play of the video. */
    public static void reportVideoPlayed(int videoId, ApiCallback<Api_BoolResp> callback) {
        ApiClient.request(new SecondFloor_AddVideoPlayCount(videoId), callback);
    }
}
