package com.dorsavex.mobile.app.client.util;

/**
 * The app's addresses and its identity. The gateway address is a setting: the system property
 * "app.gateway.url" or setGatewayUrl (the stand-in server's start sets it); without one it is the
 * chosen environment's gateway. The app id "52" is the art edition; the names below read it under
 * the names the screens use.
 */
public class UrlConfig {
    public static final String[] ENVIRONMENTS = {"online", "stage"};
    /** Per environment: the web host, the gateway. */
    public static final String[][] envHosts = {
            {"https://m.shop.example", "https://gw.shop.example"},
            {"https://m-stage.shop.example", "https://gw-stage.shop.example"},
    };
    public static int envIndex = Integer.getInteger("app.env.index", 0);
    /** The app's run mode; 0 is the normal app (the system property "app.mode" sets another). */
    public static int mode = Integer.getInteger("app.mode", 0);

    public static String APP_ID = System.getProperty("app.id", "1");
    public static String appId = APP_ID;
    public static String brandId = APP_ID;
    public static String appCode = APP_ID;
    public static String appType = APP_ID;
    public static String channel = APP_ID;
    public static String channelId = APP_ID;
    public static String channelCode = APP_ID;
    public static String siteCode = APP_ID;
    public static String platformCode = APP_ID;
    public static String env = APP_ID;
    public static String BUILD_INDEX_TYPE = APP_ID;

    public static String BASE_URL = envHosts[envIndex][0];
    public static String baseUrl = BASE_URL;
    public static String webHost = BASE_URL;
    public static String webBaseUrl = BASE_URL;
    public static String h5BaseUrl = BASE_URL;
    public static String H5_HOST = BASE_URL;
    public static String linkPrefix = BASE_URL + "/r/link?url=";
    public static String PING_HOST = envHosts[envIndex][1].replaceFirst("^https?://", "");

    private static volatile String gatewayUrl = System.getProperty("app.gateway.url");

    public static int getEnvIndex() {
        return envIndex;
    }

    /** The gateway's base address; a call goes to it plus "/" and the call's origin. */
    public static String getGatewayUrl() {
        String url = gatewayUrl;
        return url != null ? url : envHosts[envIndex][1];
    }

    public static void setGatewayUrl(String url) {
        gatewayUrl = url;
    }
}
