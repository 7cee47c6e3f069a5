package com.milania.common.utils.hook;

/** Whether the app's hooks are on; the one-tap login screen turns them off while it is open. */
public class HookSwitch {
    private static volatile boolean enableHook = true;

    public static void setEnableHook(boolean enable) {
        enableHook = enable;
    }
}
