package com.milania.utils;

import android.content.Context;

import com.milania.utils.statusbar.NetworkTypeUtils;

/** The device's network as the video and live pages test it: -1 none, 1 Wi-Fi, 0 any other (mobile data). */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static int getNetworkType(Context context) {
        int type = NetworkTypeUtils.getNetworkType(context);
        if (type == NetworkTypeUtils.NONE) {
            return -1;
        }
        return type == NetworkTypeUtils.WIFI ? 1 : 0;
    }
}
