/*
 * Builds and reads the "loginaction" intent, whose boolean "isLogin" extra tells a sign-in from a
 * sign-out; loginIntent produces exactly what isLogin and isLogout test for.
 */
package com.milania.utils;

import android.content.Intent;

/** Reads the login broadcast ("loginaction"): whether it announces a sign-in or a sign-out. */
public class IntentChecks {
    public static final String ACTION_LOGIN = "loginaction";
    public static final String EXTRA_IS_LOGIN = "isLogin";

    public static Intent loginIntent(boolean isLogin) {
        return new Intent(ACTION_LOGIN).putExtra(EXTRA_IS_LOGIN, isLogin);
    }

    public static boolean isLogin(Intent intent) {
        return intent != null && ACTION_LOGIN.equals(intent.getAction()) && intent.getBooleanExtra(EXTRA_IS_LOGIN, false);
    }

    public static boolean isLogout(Intent intent) {
        // A logout needs the extra to be present and false, so an intent carrying only the action
        // counts as neither a login nor a logout.
        return intent != null && ACTION_LOGIN.equals(intent.getAction()) && intent.hasExtra(EXTRA_IS_LOGIN)
                && !intent.getBooleanExtra(EXTRA_IS_LOGIN, true);
    }

    public static boolean isLoginSuccess(Intent intent) { return isLogin(intent); }
    public static boolean isLoginIntent(Intent intent) { return isLogin(intent); }
    public static boolean isLogoutIntent(Intent intent) { return isLogout(intent); }
    public static boolean isLogoutSuccess(Intent intent) { return isLogout(intent); }
}
