package com.milania.common.account;

import com.dorsavex.m.app.client.api.request.User_Logout;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;

/**
 * The account calls of the settings screen: signing out at the gateway (user.logout). The caller
 * clears the local session when the answer is true.
 */
public class AccountService {

    public static void logout(final ApiCallback<Boolean> callback) {
        ApiClient.send(new User_Logout(), new ApiCallback<Api_BoolResp>() {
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
            public void onComplete() {
                callback.onComplete();
            }

            @Override
            public void onFinally() {
                callback.onFinally();
            }
        });
    }
}
