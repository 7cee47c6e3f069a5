package com.dorsavex.modules.shop.follow;

import com.dorsavex.m.app.client.api.request.FollowShop_FollowShop;
import com.dorsavex.m.app.client.api.request.FollowShop_UnfollowShop;
import com.dorsavex.m.app.client.api.request.Node_supplierShop_BatchGetShopInfoByShopIds;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;

/**
 * 关注店铺页的网关调用：已关注的店铺（按页）和推荐店铺（按偏移），关注与取消关注。
 */
class ShopFollowService {
    static final int PAGE_SIZE = 10;

    static void getFollowedShops(int page, int offset, ApiCallback<Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse> callback) {
        ApiClient.request(new Node_supplierShop_BatchGetShopInfoByShopIds(offset, PAGE_SIZE, page), callback);
    }

    static void follow(int shopId, ApiCallback<Boolean> callback) {
        ApiClient.request(new FollowShop_FollowShop(shopId), new BoolCallback(callback));
    }

    static void unfollow(int shopId, ApiCallback<Boolean> callback) {
        ApiClient.request(new FollowShop_UnfollowShop(shopId), new BoolCallback(callback));
    }

    /** 把 Api_BoolResp 的结果交给只关心 Boolean 的回调，开始、失败、结束照传。 */
    private static class BoolCallback extends ApiCallback<Api_BoolResp> {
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
            callback.onSuccess(result != null && result.value);
        }

        @Override
        public void onFailure(SimpleMsg msg) {
            callback.onFailure(msg);
        }

        @Override
        public void onEnd() {
            callback.onEnd();
        }
    }
}
