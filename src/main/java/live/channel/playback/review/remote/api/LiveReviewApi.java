package live.channel.playback.review.remote.api;

import com.dorsavex.m.app.client.api.request.Node_liveVideo_ReviewLiveVideoList;
import com.dorsavex.m.app.client.api.resp.Api_NodeLIVEVIDEO_ReviewLiveVideoListResp;
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;

/** The live channel's replays of one kind (HOT, FOODCLASS, ARTLIFT), a page at a time. */
public final class LiveReviewApi {

    /** Replays on one page. */
    public static final int PAGE_SIZE = 10;

    private LiveReviewApi() {
    }

    /** Page pageIndex (from 0) of the replays of the given kind. */
    public static void loadList(String type, int pageIndex, ApiCallback<Api_NodeLIVEVIDEO_ReviewLiveVideoListResp> callback) {
        Api_NodePageParameter page = new Api_NodePageParameter();
        page.offset = pageIndex * PAGE_SIZE;
        page.limit = PAGE_SIZE;
        ApiClient.request(new Node_liveVideo_ReviewLiveVideoList(type, page), callback);
    }
}
