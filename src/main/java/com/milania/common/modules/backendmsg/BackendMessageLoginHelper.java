package com.milania.common.modules.backendmsg;

import com.milania.common.base.app.ActivityStack;
import com.milania.common.utils.LoginHelper;

/** A backend message that needs a signed-in user asks for the login screen over the screen in front. */
public class BackendMessageLoginHelper {

    private BackendMessageLoginHelper() {
    }

    public static void login() {
        if (ActivityStack.topActivity != null) {
            LoginHelper.startLogin(ActivityStack.topActivity);
        }
    }
}
