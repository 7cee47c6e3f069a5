package com.milania.utils;

import android.content.Context;

import com.milania.common.base.app.AppInfo;
import com.milania.common.base.app.AppSession;

/** This install's device id and distribution channel. */
public class DeviceUtils {
    /** The id the gateway and analytics know this install by (made once, then kept). */
    public static String getDeviceId() {
        return AppInfo.getInstance().getDeviceId();
    }

    /** Whether pushes reach this device through its maker's push platform (OPPO, Huawei), which JPush's plug-in joins. */
    public static boolean needJPushPlugin() {
        String maker = android.os.Build.MANUFACTURER == null ? "" : android.os.Build.MANUFACTURER.toLowerCase(java.util.Locale.ROOT);
        return maker.contains("oppo") || maker.contains("huawei");
    }

    /** The channel the app was distributed through. */
    public static String getChannel(Context context) {
        return AppSession.getInstance().getChannel();
    }
}
