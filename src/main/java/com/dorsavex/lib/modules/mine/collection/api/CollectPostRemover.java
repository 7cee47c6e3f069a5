/*
 * Sends a batch of collect-post requests in one gateway call and turns the boolean reply into a
 * plain Boolean for the caller's callback. The request list goes out unchanged, and the anonymous
 * callback relays four lifecycle steps and maps only the result.
 */
package com.dorsavex.lib.modules.mine.collection.api;

import com.dorsavex.m.app.client.api.request.CollectPostService_BatchCollectPost;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTPOSTSERVICE_CollectPostReq;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;

import java.util.List;

/**
 * Removes collected posts: each request carries collect = false. The callback gets the gateway's
 * answer (true when they were removed).
 */
public class CollectPostRemover {

    public static void removeCollect(List<Api_COLLECTPOSTSERVICE_CollectPostReq> collectItems, final ApiCallback<Boolean> callback) {
        ApiClient.request(new CollectPostService_BatchCollectPost(collectItems), new ApiCallback<Api_BoolResp>() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onSuccess(Api_BoolResp resp) {
                // A null response counts as false, so the caller sees a success carrying false
                // rather than a failure when the gateway returns no body.
                callback.onSuccess(resp != null && resp.value);
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onComplete() {
                callback.onComplete();
            }
        });
    }
}
