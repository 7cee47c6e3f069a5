package com.milania.common.user;

import com.dorsavex.m.app.client.api.request.User_GetUserProfileWithUserInfo;
import com.dorsavex.m.app.client.api.resp.Api_USER_UserProfileInfoWithUserInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;

/**
 * The signed-in user's profile (interest tags, extended data) with the user's info.
 */
public class UserProfileApi {

    public static void getUserProfile(ApiCallback<Api_USER_UserProfileInfoWithUserInfo> callback) {
        ApiClient.send(new User_GetUserProfileWithUserInfo(), callback);
    }
}
