/*
 * Asks the gateway whether one content item is collected, and changes that state. queryCollected
 * returns a fetcher that, when fetched, sends a blocking check for a one-item list and picks the
 * answer with the same id. updateCollect adds nothing of its own and hands its arguments to the
 * topic library's collect call.
 */
package ext.core.collect.api;

import com.dorsavex.m.app.client.api.request.CollectPostService_CheckUserCollectPost;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTPOSTSERVICE_CheckUserCollectItem;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTPOSTSERVICE_CheckUserCollectResultItem;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.ApiTask;

import java.util.Collections;

/** The collect calls of a content item (id and collectType, e.g. "CLUSTER_SUBJECT"). */
public class ApiService {

    /** Whether the signed-in user has collected the item. */
    public static ApiTask.Fetcher<Boolean> queryCollected(int id, String type) {
        // The item is built once, when the fetcher is made, so every fetch of this fetcher asks
        // about the same id and type.
        Api_COLLECTPOSTSERVICE_CheckUserCollectItem item = new Api_COLLECTPOSTSERVICE_CheckUserCollectItem();
        item.id = id;
        item.collectType = type;
        return new ApiTask.AbstractFetcher<Boolean>() {
            @Override
            public Boolean fetch() throws Exception {
                CollectPostService_CheckUserCollectPost request = new CollectPostService_CheckUserCollectPost(Collections.singletonList(item));
                // The return code and response are read right after this call, so fetch waits for
                // the answer on its own thread.
                ApiClient.executeSync(request);
                // Any non-zero return code becomes an exception with the gateway's message, so a
                // failed check is never reported as false.
                if (request.getReturnCode() != 0) {
                    throw new Exception(request.getReturnMessage());
                }
                // A null response, a null value list or no entry with this id all end in false; if
                // the id appears twice, the first entry wins.
                if (request.getResponse() != null && request.getResponse().value != null) {
                    for (Api_COLLECTPOSTSERVICE_CheckUserCollectResultItem result : request.getResponse().value) {
                        if (result.id == id) {
                            return result.collect;
                        }
                    }
                }
                return false;
            }
        };
    }

    /** Collects (collect true) or un-collects the item. */
    public static ApiTask.Fetcher<Api_BoolResp> updateCollect(int id, boolean collect, String type) {
        // The arguments go through in the same order, and that library's fetcher is returned as it
        // is.
        return postlib.topic.data.api.ApiService.collect(id, collect, type);
    }
}
