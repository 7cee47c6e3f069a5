package com.dorsavex.lib.modules.login.navigation;

import android.app.Activity;
import android.content.Intent;

import com.dorsavex.lib.modules.login.activity.LoginValidateActivity;
import com.milania.navigator.Navigator;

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

    /** The request code of the phone change steps: each step closes with RESULT_OK once the number is changed. */
    public static final int REQUEST_CODE = 1001;

    /** The path the code step is opened under while the current number is checked (the step reads it). */
    static final String VERIFY_CODE_PATH = "/apponly_validation_smscode.html";

    static final String PHONE_CHANGE_CODE_INPUT_ACTIVITY = "com.dorsavex.lib.modules.login.activity.PhoneChangeCodeInputActivity";
    static final String PHONE_CHANGE_MOBILE_INPUT_ACTIVITY = "com.dorsavex.lib.modules.login.activity.PhoneChangeMobileInputActivity";

    /** Phone change, step 2: the code just sent to the current number. */
    public static void openVerifyCode(Activity activity, String mobile) {
        activity.startActivityForResult(new Intent().setClassName(activity, PHONE_CHANGE_CODE_INPUT_ACTIVITY)
                .putExtra("mobile", mobile).putExtra(Navigator.EXTRA_PATH, VERIFY_CODE_PATH), REQUEST_CODE);
    }

    /** Phone change, step 3: the new number. */
    public static void openNewMobileVerify(Activity activity, String mobile) {
        activity.startActivityForResult(new Intent().setClassName(activity, PHONE_CHANGE_MOBILE_INPUT_ACTIVITY)
                .putExtra("mobile", mobile), REQUEST_CODE);
    }

    /**
     * Phone change, step 4: the code just sent to the new number. The step is opened under the
     * path of the step that asked for it, so it checks the new number.
     */
    public static void openCodeInput(Activity activity, String mobile) {
        String path = activity.getIntent().getStringExtra(Navigator.EXTRA_PATH);
        activity.startActivityForResult(new Intent().setClassName(activity, PHONE_CHANGE_CODE_INPUT_ACTIVITY)
                .putExtra("mobile", mobile).putExtra(Navigator.EXTRA_PATH, path == null || path.isEmpty()
                        ? activity.getClass().getName() : path), REQUEST_CODE);
    }

    static final String LOGIN_WITH_THIRD_VALIDATE_ACTIVITY = "com.dorsavex.lib.modules.login.activity.LoginWithThirdValidateActivity";
    static final String LOGIN_WITH_THIRD_BIND_ACTIVITY = "com.dorsavex.lib.modules.login.activity.LoginWithThirdBindActivity";

    /** A third-party account without a shop account: sign in with the code just texted to phone first. */
    public static void openThirdBindValidate(Activity activity, String phone, int thirdType) {
        activity.startActivity(new Intent().setClassName(activity, LOGIN_WITH_THIRD_VALIDATE_ACTIVITY)
                .putExtra("phone", phone).putExtra("thirdType", String.valueOf(thirdType)));
    }

    /** The third-party sign-in again (the validate page's wrong-number link). */
    public static void toThirdLogin(Activity activity, int thirdType) {
        startThirdLogin(activity, thirdType);
    }

    /** Signed in by phone: offer to bind the third-party account (type 1 WeChat, 2 Weibo). */
    public static void toThirdBind(Activity activity, int thirdType) {
        activity.startActivity(new Intent().setClassName(activity, LOGIN_WITH_THIRD_BIND_ACTIVITY)
                .putExtra("thirdType", String.valueOf(thirdType)));
    }

    /**
     * The number being bound already has an account: the conflict page shows that account
     * ("wait") and the one signed in ("now"), and binds with mobileToken once the user chooses.
     */
    public static void navigateToAccountChoice(Activity activity, String waitThumb, String waitName, String waitTime,
                                               String waitNumber, String waitMobile, String nowThumb, String nowName,
                                               String nowTime, String nowNumber, String nowMobile, String mobileToken) {
        Navigator.build("https://h5app.shop.example/apponly_account_conflict.html")
                .withParam("waitThumb", waitThumb).withParam("waitName", waitName).withParam("waitTime", waitTime)
                .withParam("waitNumber", waitNumber).withParam("waitMobile", waitMobile).withParam("nowThumb", nowThumb)
                .withParam("nowName", nowName).withParam("nowTime", nowTime).withParam("nowNumber", nowNumber)
                .withParam("nowMobile", nowMobile).withParam("mobileToken", mobileToken)
                .startForResult(activity, REQUEST_CODE);
    }

    /** Third-party sign-in: type 1 WeChat, 2 Weibo. */
    public static void startThirdLogin(Activity activity, int thirdType) {
        activity.startActivity(new Intent().setClassName(activity, THIRD_LOGIN_ACTIVITY)
                .putExtra("thirdType", String.valueOf(thirdType)));
    }
}
