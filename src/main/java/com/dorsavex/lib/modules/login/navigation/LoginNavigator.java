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

    static final String PHONE_BIND_VALIDATE_ACTIVITY = "com.dorsavex.lib.modules.login.activity.PhoneBindValidateActivity";

    /** The code step of binding a phone to a third-party account whose code was just sent. */
    public static void toSmsCodeBind(Activity activity, String phone, String header, String nick, String thirdToken, String thirdType) {
        activity.startActivity(new Intent().setClassName(activity, PHONE_BIND_VALIDATE_ACTIVITY)
                .putExtra("phone", phone).putExtra("header", header).putExtra("nick", nick)
                .putExtra("thirdToken", thirdToken).putExtra("thirdType", thirdType));
    }

    static final String LOGIN_WITH_THIRD_ACTIVITY = "com.dorsavex.lib.modules.login.activity.LoginWithThirdActivity";

    /** A third-party account without a phone yet goes on to bind one (type 1 WeChat, 2 Weibo). */
    public static void continueThirdLogin(Activity activity, int thirdType) {
        activity.startActivity(new Intent().setClassName(activity, LOGIN_WITH_THIRD_ACTIVITY)
                .putExtra("thirdType", String.valueOf(thirdType)));
    }

    /** Third-party sign-in: type 1 WeChat, 2 Weibo. */
    public static void startThirdLogin(Activity activity, int thirdType) {
        activity.startActivity(new Intent().setClassName(activity, THIRD_LOGIN_ACTIVITY)
                .putExtra("thirdType", String.valueOf(thirdType)));
    }
}
