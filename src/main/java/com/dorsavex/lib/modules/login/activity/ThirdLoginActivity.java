/*
 * Runs one third-party authorization chosen by thirdType and either hands the result back to the
 * caller or logs in with it. Type 1 sends a WXApiProvider auth request and waits for a "WXLogin"
 * broadcast carrying a code. Type 2 authorizes through IWBAPI, whose result comes back through
 * onActivityResult. handleAuthToken returns the token as an activity result when needResult is
 * set, and otherwise exchanges it through LoginApi.loginWithThirdToken. A main-looper timer
 * started on a later resume cancels the attempt, and finish() clears that timer.
 */
package com.dorsavex.lib.modules.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;


import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.dorsavex.lib.modules.login.R;
import com.dorsavex.lib.modules.login.api.LoginApi;
import com.dorsavex.lib.modules.login.event.LoginResultEvent;
import com.dorsavex.lib.modules.login.navigation.LoginNavigator;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.common.base.TransparentActivity;
import com.milania.common.base.app.SafetyBroadcastReceiver;
import com.milania.common.thirdparty.wechat.WXApiProvider;
import com.milania.common.thirdparty.weibo.WeiboApiProvider;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class ThirdLoginActivity extends TransparentActivity {
    private static final String TAG = ThirdLoginActivity.class.getSimpleName();

    /**
     * Only 1 and 2 are accepted. Any other value fails in onCreate before the receiver is
     * registered.
     */
    public int thirdType = 0;
    public boolean needResult = false;
    private IWBAPI weiboApi;
    private WxLoginReceiver wxReceiver;
    /**
     * Built from thirdType and the brand id. It is sent either as the "type" result extra or as
     * the login type for the token exchange.
     */
    private String loginType;
    /**
     * The first onResume follows onCreate rather than a return from the authorizing app, so it
     * must not start the cancel timer.
     */
    private boolean skipFirstResume = true;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True while the token exchange runs, so returning to this screen in that time does not start
     * a cancel timer.
     */
    boolean loggingIn;


    /**
     * Results are forwarded only to the Weibo API. When it is null, which includes the WeChat
     * flow, any activity result counts as a failed authorization.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (weiboApi != null) {
            weiboApi.authorizeCallback(activityRef, requestCode, resultCode, data);
        } else {
            onAuthFailed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1: 微信登录, 2: 微博登录
        if (!(thirdType == 1 || thirdType == 2)) {
            onAuthFailed();
            return;
        }

        wxReceiver = new WxLoginReceiver();
        // The receiver is registered before the auth request goes out, so the "WXLogin" broadcast
        // is not missed. RECEIVER_NOT_EXPORTED keeps other apps from delivering to it, and
        // onDestroy unregisters it.
        registerReceiver(wxReceiver, new IntentFilter("WXLogin"), Context.RECEIVER_NOT_EXPORTED);
        try {
            if (thirdType == 1) {
                loginType = "52".equals(UrlConfig.brandId) ? "wechat_art_app" : "wechat_app";
                WXApiProvider.sendAuthRequest(activityRef);
            } else if (thirdType == 2) {
                loginType = "52".equals(UrlConfig.brandId) ? "weibo_art_app" : "weibo_app";
                weiboApi = WeiboApiProvider.createApi(activityRef);
                if (weiboApi != null) {
                    weiboApi.authorize(activityRef, new WbAuthListener() {
                        @Override
                        public void onComplete(Oauth2AccessToken token) {
                            // A token whose session is not valid is treated like an error or a
                            // cancel.
                            if (token.isSessionValid()) {
                                handleAuthToken(token.getAccessToken());
                            } else {
                                onAuthFailed();
                            }
                        }

                        @Override
                        public void onError(UiError e) {
                            onAuthFailed();
                        }

                        @Override
                        public void onCancel() {
                            onAuthFailed();
                        }
                    });
                } else {
                    onAuthFailed();
                }
            }
        } catch (Exception e) {
            Logger.logError(TAG, e);
            onAuthFailed();
        }
    }

    /**
     * All failure paths, including exceptions from starting either SDK, toast and then cancel.
     */
    private void onAuthFailed() {
        ToastUtils.showShort("授权失败");
        cancelAuth();
    }

    /**
     * The canceled result is set only for callers that asked for one. Either way the activity
     * finishes.
     */
    private void cancelAuth() {
        if (needResult) {
            setResult(Activity.RESULT_CANCELED, new Intent());
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wxReceiver != null) {
            unregisterReceiver(wxReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // After the first resume, a return without a login in progress schedules cancelAuth. The
        // delay is 1000 ms for type 1 and 15000 ms for type 2, which leaves the Weibo callback
        // more time. A successful handleAuthToken or finish removes the pending cancel.
        if (!loggingIn) {
            if (skipFirstResume) {
                skipFirstResume = false;
            } else {
                long delay = 1000;
                if (thirdType == 2) {
                    delay = 15000;
                }

                handler.postDelayed(this::cancelAuth, delay);
            }
        }
    }

    /**
     * The parameter holds the WeChat code for type 1 and the Weibo access token for type 2.
     */
    private void handleAuthToken(String code) {
        if (needResult) {
            final Intent intent = new Intent();
            intent.putExtra("token", code);
            intent.putExtra("type", loginType);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            loginWithThirdParty(loginType, code);
        }
    }

    @Override
    public void finish() {
        // Clears any pending cancel timer so it cannot call cancelAuth after the activity has
        // finished.
        handler.removeCallbacksAndMessages(null);
        super.finish();
    }

    private class WxLoginReceiver extends SafetyBroadcastReceiver {
        @Override
        public void handleReceive(Context context, Intent intent) {
            // Only the "WXLogin" action is handled. An empty code counts as a failed
            // authorization.
            if (intent != null && "WXLogin".equals(intent.getAction())) {
                final String code = intent.getStringExtra("code");
                if (!StringUtils.isEmpty(code)) {
                    handleAuthToken(code);
                } else {
                    onAuthFailed();
                }
            }
        }
    }

    private void loginWithThirdParty(String type, String token) {
        loggingIn = true;

        LoginApi.loginWithThirdToken(type, token, new ApiCallback2<Bundle>() {
            @Override
            public void onFinish() {
                dismissDialogs();
                loggingIn = false;
            }

            @Override
            public void onStart() {
                showLoadingWithText(getString(R.string.dialog_login));
            }

            @Override
            public void onSuccess(Bundle result) {
                // A null bundle means the login is done, so status 1 is posted for
                // PhoneNumberAuthActivity.loginResult to complete the flow. A non-null bundle
                // hands control to LoginNavigator.continueThirdLogin with the same thirdType.
                if (result == null) {
                    LoginResultEvent event = new LoginResultEvent();
                    event.status = 1;
                    EventBus.getDefault().post(event);
                    finish();
                } else {
                    LoginNavigator.continueThirdLogin(activityRef, thirdType);
                    finish();
                }
            }

            @Override
            public void onFailed(SimpleMsg errMsg) {
                // The server's message is shown, and the activity finishes without setting a
                // result.
                ToastUtils.show(activityRef, errMsg.getContent());
                finish();
            }
        });
    }
}
