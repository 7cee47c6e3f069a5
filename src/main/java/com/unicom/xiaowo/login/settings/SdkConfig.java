/*
 * Process-wide settings held in static fields, each with a plain getter and setter: error code,
 * timeout, retry count, phone number, app id and token. Numbers start at 0 and strings start
 * empty; the setters store whatever they get, null included, without checks.
 */
package com.unicom.xiaowo.login.settings;

public final class SdkConfig {
    private static int errorCode = 0;
    private static int timeout = 0;
    private static int retryCount = 0;
    private static String phoneNumber = "";
    private static String appId = "";
    private static String token = "";

    public static int getErrorCode() {
        return errorCode;
    }

    public static int getTimeout() {
        return timeout;
    }

    public static int getRetryCount() {
        return retryCount;
    }

    public static String getPhoneNumber() {
        return phoneNumber;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getToken() {
        return token;
    }

    public static void setErrorCode(int value) {
        errorCode = value;
    }

    public static void setTimeout(int value) {
        timeout = value;
    }

    public static void setRetryCount(int value) {
        retryCount = value;
    }

    public static void setPhoneNumber(String value) {
        phoneNumber = value;
    }

    public static void setAppId(String value) {
        appId = value;
    }

    /**
     * The parameter shadows the field, so the assignment is qualified with the class name.
     */
    public static void setToken(String token) {
        SdkConfig.token = token;
    }
}
