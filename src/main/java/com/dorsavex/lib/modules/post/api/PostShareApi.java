package com.dorsavex.lib.modules.post.api;

import com.dorsavex.lib.modules.login.api.LoginApi;
import com.dorsavex.m.app.client.api.request.YitShopContentService_SharePost;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.milania.utils.StringUtils;

/** Reports a finished share of a post (yitShopContentService.sharePost), so its share count goes up. */
public final class PostShareApi {
    private PostShareApi() {
    }

    /** postId as text; platform is the share sheet's name of where it went. */
    public static Call share(String postId, String platform) {
        return new Call(new YitShopContentService_SharePost(StringUtils.parseInt(postId), platform));
    }

    /** The report, sent when a callback is queued on it; the callback gets the server's yes or no. */
    public static final class Call {
        private final YitShopContentService_SharePost request;

        Call(YitShopContentService_SharePost request) {
            this.request = request;
        }

        public void enqueue(ApiCallback<Boolean> callback) {
            ApiClient.request(request, new LoginApi.Relay<Api_BoolResp, Boolean>(callback) {
                @Override
                public void onSuccess(Api_BoolResp result) {
                    callback.onSuccess(result == null ? null : result.value);
                }
            });
        }
    }
}
