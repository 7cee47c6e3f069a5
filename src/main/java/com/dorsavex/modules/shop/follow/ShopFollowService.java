/*
 * Passes calls straight through to FollowRemote. Each static method forwards its arguments and
 * callback unchanged, so results, errors and the thread a callback runs on are all decided by
 * FollowRemote and the ApiCallback.
 */
package com.dorsavex.modules.shop.follow;

import com.dorsavex.lib.modules.mine.remote.FollowRemote;
import com.dorsavex.m.app.client.api.resp.Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse;
import com.dorsavex.mobile.app.client.facade.ApiCallback;

/**
 * 关注店铺页的网关调用：已关注的店铺（按页）和推荐店铺（按偏移），关注与取消关注（同 FollowRemote 的调用）。
 */
class ShopFollowService {
    /**
     * page and offset are handed on as given; FollowRemote decides what each one means.
     */
    static void getFollowedShops(int page, int offset, ApiCallback<Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse> callback) {
        FollowRemote.getFollowedShops(page, offset, callback);
    }

    static void follow(int shopId, ApiCallback<Boolean> callback) {
        FollowRemote.followShop(shopId, callback);
    }

    static void unfollow(int shopId, ApiCallback<Boolean> callback) {
        FollowRemote.unfollowShop(shopId, callback);
    }
}
