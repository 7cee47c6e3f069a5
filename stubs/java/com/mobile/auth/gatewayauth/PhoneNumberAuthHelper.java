// Stand-in for the one-tap login SDK's PhoneNumberAuthHelper (not served by any registry). The
// real SDK asks the carrier for the number of the SIM card in use; there is no carrier gateway
// on this machine, so every token request fails (code "600008", the stand-in's own: no one-tap
// environment) and the app goes on to its SMS login. It never signs in on its own.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {
    static final String FAIL_NO_ENVIRONMENT = "{\"code\":\"600008\",\"msg\":\"one-tap login is not available here (no carrier gateway)\"}";

    /** The SDK's log switch. */
    public static class PnsReporter {
        boolean loggerEnable;

        public void setLoggerEnable(boolean enable) {
            loggerEnable = enable;
        }
    }

    private TokenResultListener listener;
    private final PnsReporter reporter = new PnsReporter();
    private final Map<String, AuthRegisterViewConfig> registeredViews = new LinkedHashMap<>();
    private AuthUIConfig uiConfig;
    private String sdkInfo;
    private int envCheckType;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /** Checks the one-tap environment; the answer comes with the token request, which fails. */
    public void checkEnvAvailable(int type) {
        envCheckType = type;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegistViewConfig(String key, AuthRegisterViewConfig config) {
        registeredViews.put(key, config);
    }

    /** Asks for a sign-in token: the listener hears the failure, as the SDK's own thread would tell it. */
    public void getLoginToken(Context context, int timeoutMillis) {
        fail();
    }

    public void hideLoginLoading() {
    }

    /** Closes the SDK's sign-in page (the stand-in opens none). */
    public void quitLoginPage() {
        registeredViews.clear();
    }

    private void fail() {
        new Handler(Looper.getMainLooper()).post(() -> {
            TokenResultListener l = listener;
            if (l != null) {
                l.onTokenFailed(FAIL_NO_ENVIRONMENT);
            }
        });
    }
}
