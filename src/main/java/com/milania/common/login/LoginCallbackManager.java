package com.milania.common.login;

import com.milania.common.utils.LoginHelper;

/** The callback waiting for the login screen, kept by {@link LoginHelper}, under the login module's names. */
public class LoginCallbackManager {
    public interface LoginCallback extends LoginHelper.LoginCallback {
    }

    public static LoginCallback getCallback() {
        LoginHelper.LoginCallback callback = LoginHelper.getCallback();
        if (callback == null || callback instanceof LoginCallback) {
            return (LoginCallback) callback;
        }
        return callback::onLoginResult;
    }

    public static void clear() {
        LoginHelper.clearCallback();
    }
}
