package com.milania.common.utils;

/**
 * The one-tap login SDK's app secrets, one a brand (the art app, brand "52", and the others).
 * This build has no SDK account: the SDK here is a stand-in (stubs/) that reads no secret.
 */
public class AuthSdkInfo {
    public static final String ART_SECRET = "";
    public static final String DEFAULT_SECRET = "";
}
