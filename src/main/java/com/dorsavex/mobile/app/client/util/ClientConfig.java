package com.dorsavex.mobile.app.client.util;

/**
 * What the client signs its gateway calls with: the app id and secret, the device id, and the
 * signed-in user's token (kept as the gateway hands it over; null when signed out).
 */
public class ClientConfig {
    public static String appId = UrlConfig.APP_ID;
    public static String appSecret = System.getProperty("app.secret", "shop-app-secret");
    public static String deviceId = "";

    private static volatile String userToken;

    public static String getUserToken() {
        return userToken;
    }

    public static void setUserToken(String token) {
        userToken = token;
    }

    public static boolean hasUserToken() {
        return userToken != null && userToken.length() > 0;
    }
}
