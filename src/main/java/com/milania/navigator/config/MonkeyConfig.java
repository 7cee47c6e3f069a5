package com.milania.navigator.config;

import com.milania.utils.PrefsUtils;

/**
 * The debug switch for monkey (random input) test runs that bans the router from leaving the app;
 * kept across starts.
 */
public class MonkeyConfig {

    static final String KEY_BAN_ROUTER = "monkey_ban_router";

    public static boolean isEnableMonkeyBanRouter() {
        return "1".equals(PrefsUtils.getGlobal(KEY_BAN_ROUTER));
    }

    public static void setEnableMonkeyBanRouter(boolean enable) {
        PrefsUtils.putGlobal(KEY_BAN_ROUTER, enable ? "1" : "0");
    }
}
