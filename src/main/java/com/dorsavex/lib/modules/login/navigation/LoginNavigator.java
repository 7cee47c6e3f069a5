package com.dorsavex.lib.modules.login.navigation;

import android.app.Activity;
import android.content.Intent;

import com.dorsavex.lib.modules.login.activity.LoginValidateActivity;

/**
 * Opens the login flow's next screens, handing their values over as string extras that the
 * screens' injectors read.
 */
public class LoginNavigator {
    static final String THIRD_LOGIN_ACTIVITY = "com.dorsavex.lib.modules.login.activity.ThirdLoginActivity";

    /** The code step for a phone whose code was just sent. */
    public static void openLoginValidate(Activity activity, String phone) {
        activity.startActivity(new Intent(activity, LoginValidateActivity.class).putExtra("phone", phone));
    }

    /** Third-party sign-in: type 1 WeChat, 2 Weibo. */
    public static void startThirdLogin(Activity activity, int thirdType) {
        activity.startActivity(new Intent().setClassName(activity, THIRD_LOGIN_ACTIVITY)
                .putExtra("thirdType", String.valueOf(thirdType)));
    }
}
