/*
 * Reads the collection screen's two counts and cancels collected products. The counts come from
 * two synchronous gateway calls inside one fetcher, so the callback gets both numbers together or
 * a single failure. Removal is one batch request whose boolean reply goes straight to the caller.
 */
package com.dorsavex.lib.modules.mine.collection.api;

import com.dorsavex.m.app.client.api.request.CollectPostService_GetUserCollectPostCount;
import com.dorsavex.m.app.client.api.request.CollectSpu_BatchCancelCollectSpu;
import com.dorsavex.m.app.client.api.request.CollectSpu_GetCollectSpuCount;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTSPU_CollectSpuCount;
import com.dorsavex.m.app.client.api.resp.Api_LongResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.ApiTask;

/**
 * The collection screen's counts and the removal of collected products.
 */
public class CollectionDeleteApi {

    /** {collected products, collected posts}; fails with the gateway's message when a call fails. */
    public static void queryCollectCount(ApiCallback<int[]> callback) {
        new ApiTask.AbstractFetcher<int[]>() {
            @Override
            public int[] fetch() throws Exception {
                CollectSpu_GetCollectSpuCount spuCount = new CollectSpu_GetCollectSpuCount();
                ApiClient.executeSync(spuCount);
                // The post count is requested only after the product count succeeded; a non-zero
                // return code aborts the fetch with the gateway's message as the exception text.
                if (spuCount.getReturnCode() != 0) {
                    throw new Exception(spuCount.getReturnMessage());
                }
                CollectPostService_GetUserCollectPostCount postCount = new CollectPostService_GetUserCollectPostCount();
                ApiClient.executeSync(postCount);
                if (postCount.getReturnCode() != 0) {
                    throw new Exception(postCount.getReturnMessage());
                }
                Api_COLLECTSPU_CollectSpuCount spus = spuCount.getResponse();
                Api_LongResp posts = postCount.getResponse();
                // Null bodies become 0, and the post count is a long narrowed to int; e.g. a
                // product total of 12 and a post value of 3 give {12, 3}.
                return new int[]{spus == null ? 0 : spus.total, posts == null ? 0 : (int) posts.value};
            }
        }.execute(callback);
    }

    /** Cancels the collection of the given products (spu ids). */
    public static void deleteCollect(ApiCallback<Api_BoolResp> callback, int[] spuIds) {
        ApiClient.request(new CollectSpu_BatchCancelCollectSpu(spuIds), callback);
    }
}
