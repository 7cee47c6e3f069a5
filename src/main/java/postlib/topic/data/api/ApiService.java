/*
 * Wraps a collect or un-collect call in an ApiTask fetcher, so nothing is sent until fetch() runs.
 * The request object is filled once here, so every fetch sends the same values.
 */
package postlib.topic.data.api;

import com.dorsavex.m.app.client.api.request.CollectPostService_CollectPost;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTPOSTSERVICE_CollectPostReq;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.ApiTask;

/** The topic pages' post calls. */
public class ApiService {

    /** Collects (collect true) or un-collects the post; type is the post's system ("LIFEPOST"). */
    public static ApiTask.Fetcher<Api_BoolResp> collect(int postId, boolean collect, String type) {
        Api_COLLECTPOSTSERVICE_CollectPostReq req = new Api_COLLECTPOSTSERVICE_CollectPostReq();
        req.id = postId;
        req.collect = collect;
        req.collectType = type;
        // A non-zero return code becomes an Exception carrying the server's message. Otherwise the
        // response is handed back as the result.
        return new ApiTask.AbstractFetcher<Api_BoolResp>() {
            @Override
            public Api_BoolResp fetch() throws Exception {
                CollectPostService_CollectPost request = new CollectPostService_CollectPost(req);
                // The call runs through executeSync, and its return code is read only once this
                // line returns.
                ApiClient.executeSync(request);
                if (request.getReturnCode() != 0) {
                    throw new Exception(request.getReturnMessage());
                }
                return request.getResponse();
            }
        };
    }
}
