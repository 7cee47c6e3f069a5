/*
 * Builds the follow page's requests and hands them to ApiClient in two styles: getFollowedUsers
 * returns a Fetcher from fetcher, while the shop calls send at once with the caller's callback.
 * PAGE_SIZE sets the page length for both lists. Following and unfollowing go through
 * BoolCallback, which turns the gateway's Api_BoolResp into a plain Boolean for the caller.
 */
package com.dorsavex.lib.modules.mine.remote;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.request.FollowShop_FollowShop;
import com.dorsavex.m.app.client.api.request.FollowShop_UnfollowShop;
import com.dorsavex.m.app.client.api.request.Node_social_GetFollowPageInfo;
import com.dorsavex.m.app.client.api.request.Node_supplierShop_BatchGetShopInfoByShopIds;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetFollowPageInfoResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.ApiTask;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;

/**
 * The follow page's calls: the followed users (by offset, ten a page), the followed shops with the
 * recommended ones after them, and following or unfollowing a shop.
 */
public class FollowRemote {
    /**
     * Used as the limit of the user list and as the page size of the shop list.
     */
    static final int PAGE_SIZE = 10;

    public static ApiTask.Fetcher<Api_NodeSOCIAL_GetFollowPageInfoResponse> getFollowedUsers(int offset) {
        Api_NodePageParameter page = new Api_NodePageParameter();
        // With offset 20 and limit 10, the gateway is asked for at most ten users starting from
        // the twenty-first.
        page.offset = offset;
        page.limit = PAGE_SIZE;
        return fetcher(new Node_social_GetFollowPageInfo("USER", page));
    }

    /** page 0 brings the followed shops; offset pages through the recommended ones. */
    public static void getFollowedShops(int page, int offset, ApiCallback<Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse> callback) {
        // The constructor takes offset, page size, then page, in that order.
        ApiClient.request(new Node_supplierShop_BatchGetShopInfoByShopIds(offset, PAGE_SIZE, page), callback);
    }

    public static void followShop(int shopId, ApiCallback<Boolean> callback) {
        ApiClient.request(new FollowShop_FollowShop(shopId), new BoolCallback(callback));
    }

    public static void unfollowShop(int shopId, ApiCallback<Boolean> callback) {
        ApiClient.request(new FollowShop_UnfollowShop(shopId), new BoolCallback(callback));
    }

    /** One request as a Fetcher: execute sends it, fetch runs it on the calling thread. */
    static <T> ApiTask.Fetcher<T> fetcher(final ApiRequest<T> request) {
        // The returned Fetcher holds this single request object, so every fetch or execute on it
        // sends that same instance.
        return new ApiTask.Fetcher<T>() {
            @Override
            public T fetch() throws Exception {
                // Runs on the calling thread and blocks until done. A non-zero return code becomes
                // an Exception carrying the gateway's message; otherwise the response is returned
                // as is.
                ApiClient.executeSync(request);
                if (request.getReturnCode() != 0) {
                    throw new Exception(request.getReturnMessage());
                }
                return request.getResponse();
            }

            @Override
            public void execute(ApiCallback<? super T> callback) {
                ApiClient.request(request, callback);
            }
        };
    }

    /** Hands an Api_BoolResp's value to a callback that takes a Boolean; the other reports pass through. */
    private static class BoolCallback extends ApiCallback<Api_BoolResp> {
        /**
         * The caller's callback. Each report below is passed on to it, and only onSuccess changes
         * the value's type.
         */
        private final ApiCallback<Boolean> callback;

        BoolCallback(ApiCallback<Boolean> callback) {
            this.callback = callback;
        }

        @Override
        public void onStart() {
            callback.onStart();
        }

        @Override
        public void onSuccess(Api_BoolResp result) {
            // A null response counts as false, so the caller gets a Boolean without a null check.
            callback.onSuccess(result != null && result.value);
        }

        @Override
        public void onFailure(SimpleMsg msg) {
            callback.onFailure(msg);
        }

        @Override
        public void onNetError() {
            callback.onNetError();
        }

        @Override
        public void onComplete() {
            callback.onComplete();
        }

        @Override
        public void onFinish() {
            callback.onFinish();
        }

        @Override
        public void onEnd() {
            callback.onEnd();
        }

        @Override
        public void onFinally() {
            callback.onFinally();
        }
    }
}
