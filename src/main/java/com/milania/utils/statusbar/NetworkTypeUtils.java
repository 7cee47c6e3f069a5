/*
 * Reads the active network from the connectivity service and maps it to four codes;
 * getNetworkTypeName turns a code back into a label.
 */
package com.milania.utils.statusbar;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's network: 0 none, 1 Wi-Fi, 2 mobile data, 3 another kind.
 */
public final class NetworkTypeUtils {
    public static final int NONE = 0;
    public static final int WIFI = 1;
    public static final int MOBILE = 2;
    public static final int OTHER = 3;

    private NetworkTypeUtils() {
    }

    public static int getNetworkType(Context context) {
        if (context == null) {
            return NONE;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // No connectivity service, no active network, or a network that is not yet connected all
        // count as NONE.
        if (info == null || !info.isConnected()) {
            return NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return WIFI;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return MOBILE;
        }
        // Any connected type other than Wi-Fi and mobile, such as Ethernet, is OTHER.
        return OTHER;
    }

    public static String getNetworkTypeName(int type) {
        switch (type) {
            case WIFI:
                return "WIFI";
            case MOBILE:
                return "MOBILE";
            case OTHER:
                return "OTHER";
            // Any code outside 1 to 3, NONE included, reads as "NONE".
            default:
                return "NONE";
        }
    }
}
