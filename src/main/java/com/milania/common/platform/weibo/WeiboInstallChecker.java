package com.milania.common.platform.weibo;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the Weibo app is installed, so that the share sheet offers Weibo only where it can be used. */
public class WeiboInstallChecker {

    public static boolean isInstalled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo("com.sina.weibo", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
