/*
 * Lazily builds one OkHttpClient, with a 15-second connect timeout and 30-second read and write
 * timeouts, and hands every caller that same instance.
 */
package com.dorsavex.mobile.app.client.util;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The one OkHttpClient the app's gateway calls and uploads share.
 */
public class HttpClientHolder {
    private static volatile OkHttpClient client;

    public static OkHttpClient getOkHttpClient() {
        // The volatile field makes the built client visible to other threads, and the second check
        // inside the lock stops two threads from each building one.
        if (client == null) {
            synchronized (HttpClientHolder.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }
}
