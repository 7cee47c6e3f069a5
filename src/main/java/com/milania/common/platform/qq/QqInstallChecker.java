package com.milania.common.platform.qq;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the QQ app is installed, so that the share sheet offers QQ only where it can be used. */
public class QqInstallChecker {

    public static boolean isInstalled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
