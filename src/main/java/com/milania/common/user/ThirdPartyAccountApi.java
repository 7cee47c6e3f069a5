package com.milania.common.user;

import com.dorsavex.m.app.client.api.request.User_ThirdPartyBind;
import com.dorsavex.m.app.client.api.request.User_ThirdPartyHasUser;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.m.app.client.api.resp.Api_USER_ThirdPartUserResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;

/**
 * Linking a third-party account (WeChat, Weibo) to the signed-in user.
 */
public class ThirdPartyAccountApi {

    /** Who the third-party account (its type and authorization token) already belongs to. */
    public static void getThirdPartUser(String type, String ttk, ApiCallback<Api_USER_ThirdPartUserResp> callback) {
        ApiClient.send(new User_ThirdPartyHasUser(type, ttk), callback);
    }

    /** Binds the account of the temporary token to the signed-in user; true once bound. */
    public static void bindWithToken(String ttk, final ApiCallback<Boolean> callback) {
        User_ThirdPartyBind request = new User_ThirdPartyBind();
        request.setTempToken(ttk);
        ApiClient.send(request, new ApiCallback<Api_USER_LoginInfoResp>() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onSuccess(Api_USER_LoginInfoResp result) {
                callback.onSuccess(result != null);
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                callback.onFailure(msg);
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
        });
    }
}
