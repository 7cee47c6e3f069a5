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

    /**
     * Keeps a device id for the next start (the running session keeps its own); this app keeps no
     * device secret or token of its own, so those two are not stored.
     */
    public static void saveDeviceId(String deviceId, String deviceSecret, String deviceToken) {
        PrefsUtils.putGlobal(AppInfo.KEY_DEVICE_ID, deviceId == null ? "" : deviceId);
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
