package com.dorsavex.lib.modules.login.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts the screens of the login flow from the login entry screen, which gets their results in
 * onActivityResult under these request codes.
 */
public class LoginLauncher {
    public static final int REQUEST_LOGIN = 1001;
    public static final int REQUEST_BIND = 1002;
    public static final int REQUEST_THIRD_AUTH = 1003;

    static final String PACKAGE = "com.dorsavex.lib.modules.login.activity.";

    /** The phone number login. */
    public static void startLogin(Context context) {
        start(context, new Intent().setClassName(context, PACKAGE + "LoginActivity"), REQUEST_LOGIN);
    }

    /** Binds a phone number to a third-party account that has none yet. */
    public static void startBind(Context context, String header, String nick, String tempToken) {
        Intent intent = new Intent().setClassName(context, PACKAGE + "PhoneBindActivity")
                .putExtra("header", header).putExtra("nick", nick).putExtra("thirdToken", tempToken);
        start(context, intent, REQUEST_BIND);
    }

    /** Third-party sign-in (1 WeChat, 2 Weibo); the screen answers with its type and token. */
    public static void startThirdAuth(Context context, int thirdType) {
        Intent intent = new Intent().setClassName(context, PACKAGE + "ThirdLoginActivity")
                .putExtra("thirdType", String.valueOf(thirdType)).putExtra("needResult", "true");
        start(context, intent, REQUEST_THIRD_AUTH);
    }

    private static void start(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
