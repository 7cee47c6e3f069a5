/*
 * Exposes the two follow counts as ApiTask fetchers built by FollowRemote.fetcher. Each can be
 * fetched synchronously, failing with the gateway's message, or executed with a callback.
 */
package com.dorsavex.lib.modules.mine.remote;

import com.dorsavex.m.app.client.api.request.FollowShop_GetFollowShopCount;
import com.dorsavex.m.app.client.api.request.Follow_GetMyFollowCount;
import com.dorsavex.m.app.client.api.resp.Api_LongResp;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;
import com.dorsavex.mobile.app.client.facade.ApiTask;

/**
 * The follow page's counts: the shops and the users that the signed-in user follows.
 */
public class FollowApi {

    public static ApiTask.Fetcher<Api_NumberResp> getFollowShopCount() {
        return FollowRemote.fetcher(new FollowShop_GetFollowShopCount());
    }

    public static ApiTask.Fetcher<Api_LongResp> getFollowUserCount() {
        return FollowRemote.fetcher(new Follow_GetMyFollowCount());
    }
}
