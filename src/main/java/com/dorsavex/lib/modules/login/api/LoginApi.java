package com.dorsavex.lib.modules.login.api;

import android.os.Bundle;

import com.dorsavex.m.app.client.api.request.User_CheckSmsCodeWithUserId;
import com.dorsavex.m.app.client.api.request.User_DownSmsCode;
import com.dorsavex.m.app.client.api.request.User_Login;
import com.dorsavex.m.app.client.api.request.User_MobileHasUser;
import com.dorsavex.m.app.client.api.request.User_ResetMobile;
import com.dorsavex.m.app.client.api.request.User_SendSmsCode;
import com.dorsavex.m.app.client.api.request.User_ThirdPartyAuthorization;
import com.dorsavex.m.app.client.api.request.User_ThirdPartyBind;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_USER_BindAccountRequest;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;
import com.dorsavex.m.app.client.api.resp.Api_USER_MobileUserResp;
import com.dorsavex.m.app.client.api.resp.Api_USER_SendSmsCodeResp;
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

    /** Texts a code to the signed-in user's own number (askType as above, e.g. "USERVERIFYMOBILE"). */
    public static void sendSmsCode(String askType, ApiCallback<Api_USER_SendSmsCodeResp> callback) {
        ApiClient.request(new User_SendSmsCode(askType), callback);
    }

    /** The same call, as the phone change's code step names it. */
    public static void requestSmsCode(String askType, ApiCallback<Api_USER_SendSmsCodeResp> callback) {
        sendSmsCode(askType, callback);
    }

    /** Checks the code texted to the signed-in user's own number for askType. */
    public static void verifyMobile(String askType, String code, ApiCallback<Api_BoolResp> callback) {
        ApiClient.request(new User_CheckSmsCodeWithUserId(code, askType), callback);
    }

    /** Moves the signed-in user to the new number, with the code texted to it; the callback hears whether it was done. */
    public static void resetMobile(String mobile, String askType, String code, final ApiCallback<Boolean> callback) {
        ApiClient.request(new User_ResetMobile(mobile, code, askType), new Relay<Api_BoolResp, Boolean>(callback) {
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

    /** Signs in with a token of another kind (the one-tap login's carrier token), as a third party's. */
    public static void loginByToken(String type, String token, final ApiCallback<Bundle> callback) {
        loginWithThirdToken(type, token, callback);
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

    /**
     * Binding a phone to the third-party account of thirdToken (partnerName "wechat" or "weibo"):
     * checks the phone with its code and answers whose it is, with the mobileToken to bind it by.
     */
    public static void checkMobileUser(String mobile, String code, String thirdToken, String partnerName,
                                       ApiCallback<Api_USER_MobileUserResp> callback) {
        Api_USER_BindAccountRequest account = new Api_USER_BindAccountRequest();
        account.type = TYPE_MOBILE;
        account.account = mobile;
        account.smsCode = code;
        User_MobileHasUser request = new User_MobileHasUser();
        request.setAccountRequest(account);
        request.setTtk(thirdToken);
        request.setCurLoginType(partnerName);
        ApiClient.request(request, callback);
    }

    /**
     * Binds the phone of mobileToken (or the account of tempToken) to the third-party account of
     * thirdToken and signs in with it; the callback hears whether it was done.
     */
    public static void bindPhone(String mobileToken, String tempToken, String thirdToken, final ApiCallback<Boolean> callback) {
        User_ThirdPartyBind request = new User_ThirdPartyBind();
        if (mobileToken != null) {
            request.setMobileToken(mobileToken);
        }
        if (tempToken != null) {
            request.setTempToken(tempToken);
        }
        if (thirdToken != null) {
            request.setCurTtk(thirdToken);
        }
        ApiClient.request(request, new Relay<Api_USER_LoginInfoResp, Boolean>(callback) {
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
