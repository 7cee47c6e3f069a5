package com.milania.common.api.live.subscribe;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.request.LiveVideoNotify_AddLiveVideoNotify;
import com.dorsavex.m.app.client.api.request.LiveVideoNotify_CancelLiveVideoNotify;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEONOTIFY_LiveVideoNotifyRequest;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;

/** The start-of-live reminder of a live room: turned on or off for the signed-in user. */
public final class SubscribeApi {

    /** One reminder request, sent when enqueued. */
    public static final class Call {
        private final ApiRequest<Api_BoolResp> request;

        Call(ApiRequest<Api_BoolResp> request) {
            this.request = request;
        }

        public void enqueue(ApiCallback<Api_BoolResp> callback) {
            ApiClient.request(request, callback);
        }
    }

    private SubscribeApi() {
    }

    /** Turns the reminder of the room on (true) or off (false); answers true when it is set. */
    public static Call subscribe(boolean subscribe, String roomNo) {
        Api_LIVEVIDEONOTIFY_LiveVideoNotifyRequest request = new Api_LIVEVIDEONOTIFY_LiveVideoNotifyRequest();
        request.roomNo = roomNo;
        return new Call(subscribe ? new LiveVideoNotify_AddLiveVideoNotify(request)
                : new LiveVideoNotify_CancelLiveVideoNotify(request));
    }
}
