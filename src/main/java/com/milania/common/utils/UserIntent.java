package com.milania.common.utils;

import android.content.Context;

import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;

/**
 * The user's sign-in state as the debug screens use it: whether signed in, signing out, and the
 * way to the sign-in screen.
 */
public class UserIntent {

    public static boolean checkoutIsUserLogin() {
        return AppSession.getInstance().isLogin();
    }

    public static void logout() {
        AppSession.getInstance().logout(AppContext.instance());
    }

    /** Opens the sign-in screen ("denglu": sign in). */
    public static void denglu() {
        Context context = AppContext.instance();
        LoginHelper.login(context);
    }
}
