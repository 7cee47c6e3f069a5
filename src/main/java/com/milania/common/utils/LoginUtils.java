package com.milania.common.utils;

import android.content.Context;

/** Sends a guest to sign in, under the name the CMS floors and product widgets use; see {@link LoginHelper}. */
public final class LoginUtils {

    private LoginUtils() {
    }

    public static void startLogin(Context context) {
        LoginHelper.login(context, null, null);
    }

    public static void toLogin(Context context) {
        LoginHelper.login(context, null, null);
    }

    public static void gotoLogin(Context context, String toastMsg, LoginHelper.LoginCallback callback) {
        LoginHelper.login(context, toastMsg, callback);
    }
}
