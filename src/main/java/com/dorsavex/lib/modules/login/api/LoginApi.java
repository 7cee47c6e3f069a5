package com.dorsavex.lib.modules.login.api;

import android.os.Bundle;

import com.dorsavex.m.app.client.api.request.User_DownSmsCode;
import com.dorsavex.m.app.client.api.request.User_Login;
import com.dorsavex.m.app.client.api.request.User_ThirdPartyAuthorization;
import com.dorsavex.m.app.client.api.request.User_ThirdPartyBind;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.app.AppSession;

/**
 * The login screens' gateway calls.
 */
public class LoginApi {
    /** Account type of a phone number signing in with an SMS code. */
    static final String TYPE_MOBILE = "MOBILE";

    /**
     * Asks the gateway to text a code to the phone; askType names the flow ("LOGORREGI" login or
     * register, "PARTNERBIND", "USERRESETMOBILE"). The callback hears whether it was sent.
     */
    public static void sendSmsCode(String phone, String askType, final ApiCallback<Boolean> callback) {
        ApiClient.request(new User_DownSmsCode(phone, askType), new Relay<Api_BoolResp, Boolean>(callback) {
            @Override
            public void onSuccess(Api_BoolResp resp) {
                callback.onSuccess(resp != null && resp.value);
            }
        });
    }

    /**
     * Signs in with the phone and its SMS code; on success the session keeps the login answer.
     */
    public static void login(String phone, String code, final ApiCallback<Boolean> callback) {
        ApiClient.request(new User_Login(phone, TYPE_MOBILE, code), new Relay<Api_USER_LoginInfoResp, Boolean>(callback) {
            @Override
            public void onSuccess(Api_USER_LoginInfoResp resp) {
                if (resp == null || resp.userId == 0) {
                    callback.onSuccess(false);
                    return;
                }
                AppSession.getInstance().setUserLoginInfo(resp);
                callback.onSuccess(true);
            }
        });
    }

    /** The same sign-in, as the third-party flow names it. */
    public static void loginBySmsCode(String phone, String code, ApiCallback<Boolean> callback) {
        login(phone, code, callback);
    }

    /**
     * Signs in with a third party's token (type names the party). The callback hears null when
     * signed in, or, for an account without a phone yet, a bundle with the "tempToken" (and the
     * "header" and "nick" the party gave) that the phone bind screen needs.
     */
    public static void loginWithThirdToken(String type, String token, final ApiCallback<Bundle> callback) {
        ApiClient.request(new User_ThirdPartyAuthorization(type, token), new Relay<Api_USER_LoginInfoResp, Bundle>(callback) {
            @Override
            public void onSuccess(Api_USER_LoginInfoResp resp) {
                if (resp != null && resp.userId != 0) {
                    AppSession.getInstance().setUserLoginInfo(resp);
                    callback.onSuccess(null);
                    return;
                }
                Bundle data = new Bundle();
                data.putString("tempToken", resp == null ? null : resp.ttk);
                callback.onSuccess(data);
            }
        });
    }

    /**
     * Binds to the signed-in user the WeChat account of tempToken (or the phone of mobileToken),
     * taking it from the account it was bound to. The callback hears whether it was done.
     */
    public static void rebindMobile(String mobileToken, String tempToken, String channel, final ApiCallback<Boolean> callback) {
        User_ThirdPartyBind request = new User_ThirdPartyBind();
        if (mobileToken != null) {
            request.setMobileToken(mobileToken);
        }
        if (tempToken != null) {
            request.setTempToken(tempToken);
        }
        if (channel != null) {
            request.setChannel(channel);
        }
        ApiClient.request(request, new Relay<Api_USER_LoginInfoResp, Boolean>(callback) {
            @Override
            public void onSuccess(Api_USER_LoginInfoResp resp) {
                callback.onSuccess(resp != null && resp.userId != 0);
            }
        });
    }

    /** Passes the call's start, failure and end on to the screen's callback. */
    public abstract static class Relay<R, T> extends ApiCallback<R> {
        private final ApiCallback<T> target;

        public Relay(ApiCallback<T> target) {
            this.target = target;
        }

        @Override
        public void onStart() {
            target.onStart();
        }

        @Override
        public void onFailure(SimpleMsg msg) {
            target.onFailure(msg);
        }

        @Override
        public void onFinish() {
            target.onFinish();
        }

        @Override
        public void onComplete() {
            target.onComplete();
        }

        @Override
        public void onEnd() {
            target.onEnd();
        }
    }
}
