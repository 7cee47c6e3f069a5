package com.milania.utils;

/** Words for a network status as {@link NetworkUtils#getNetworkType} gives it, for the log. */
public final class NetWorkStatusUtils {

    private NetWorkStatusUtils() {
    }

    public static String getStatusDesc(int status) {
        if (status == 1) {
            return "WIFI";
        }
        return status == -1 ? "NONE" : "MOBILE";
    }
}
