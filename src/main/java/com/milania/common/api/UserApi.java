/*
 * Fetches the signed-in user's profile through ApiClient and gives the caller a UserInfoResponse
 * in place of the gateway's Api_USER_UserInfo. The anonymous callback passes start, failure and
 * completion straight through and only reshapes the success payload. Callers therefore see the
 * same lifecycle the gateway reports.
 */
package com.milania.common.api;

import com.dorsavex.m.app.client.api.request.User_GetUserInfo;
import com.dorsavex.m.app.client.api.resp.Api_USER_UserInfo;
import com.dorsavex.m.app.client.api.resp.UserInfo;
import com.dorsavex.m.app.client.api.resp.UserInfoResponse;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;

/** The signed-in user's profile (user.getUserInfo), as the account pages read it. */
public class UserApi {

    public static void getUserInfo(final ApiCallback<UserInfoResponse> callback) {
        ApiClient.send(new User_GetUserInfo(), new ApiCallback<Api_USER_UserInfo>() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onSuccess(Api_USER_UserInfo info) {
                UserInfoResponse response = new UserInfoResponse();
                // A null gateway answer still reaches onSuccess, with userInfo left as
                // UserInfoResponse constructs it, so callers must check that field.
                if (info != null) {
                    response.userInfo = new UserInfo();
                    response.userInfo.id = info.id;
                    // The gateway's nick and headImgUrl fields become nickName and avatar.
                    response.userInfo.nickName = info.nick;
                    response.userInfo.avatar = info.headImgUrl;
                }
                callback.onSuccess(response);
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
