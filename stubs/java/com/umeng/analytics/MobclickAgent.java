package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the Umeng analytics SDK's MobclickAgent (not served by any registry): the page
 * start/end and resume/pause calls the app makes, which record nothing.
 */
public class MobclickAgent {
    /** Page start. */
    public static void onPageStart(String page) {
    }

    /** Page end. */
    public static void onPageEnd(String page) {
    }

    /** Activity paused. */
    public static void onPause(Context context) {
    }

    /** Activity resumed. */
    public static void onResume(Context context) {
    }
}
