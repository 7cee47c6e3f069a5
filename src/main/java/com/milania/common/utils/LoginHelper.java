package com.milania.common.utils;

import android.content.Context;

import com.milania.common.base.app.AppSession;
import com.milania.navigator.Navigator;

/**
 * Runs an action that needs a signed-in user. Signed in: the callback is told at once. Signed
 * out: the login screen opens (with an optional message) and the callback waits until the login
 * screen reports the result, or the session signs in.
 */
public class LoginHelper {
    public static final String LOGIN_PATH = "/r/login";

    /** Told whether the user is signed in once the login flow ends. */
    public interface LoginCallback {
        void onLoginResult(boolean succeed);
    }

    /** The same callback under the names some modules use. */
    public interface Listener extends LoginCallback {
    }

    public interface OnLoginListener extends LoginCallback {
    }

    public interface Callback extends LoginCallback {
    }

    private static LoginCallback pending;

    public static boolean isLogin() {
        return AppSession.getInstance().isLogin();
    }

    public static void login(Context context, String toastMsg, LoginCallback callback) {
        if (isLogin()) {
            if (callback != null) callback.onLoginResult(true);
            return;
        }
        pending = callback;
        Navigator.build(LOGIN_PATH).withString("toastMsg", toastMsg).navigate(context);
    }
    public static void login(Context context, String toastMsg) { login(context, toastMsg, null); }
    public static void login(Context context) { login(context, null, null); }
    public static void startLogin(Context context) { login(context, null, null); }
    public static void startLogin(Context context, String toastMsg) { login(context, toastMsg, null); }
    public static void startLogin(Context context, String toastMsg, LoginCallback callback) { login(context, toastMsg, callback); }
    public static void checkLogin(Context context, String toastMsg, LoginCallback callback) { login(context, toastMsg, callback); }
    public static void requireLogin(Context context, String toastMsg, LoginCallback callback) { login(context, toastMsg, callback); }
    public static void toLogin(Context context) { login(context, null, null); }
    public static void goLogin(Context context) { login(context, null, null); }
    public static void a(Context context) { login(context, null, null); }

    /** The callback waiting for the login screen, if any. */
    public static LoginCallback getCallback() { return pending; }
    public static void clearCallback() { pending = null; }

    /** Called when the session signs in: the waiting callback gets true. */
    public static void onLoginStateChanged(boolean loggedIn) {
        LoginCallback cb = pending;
        if (loggedIn && cb != null) {
            pending = null;
            cb.onLoginResult(true);
        }
    }
}
