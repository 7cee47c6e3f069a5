package com.milania.common.modules.deeplink;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.milania.navigator.Navigator;
import com.milania.utils.ListUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The attribution of the link that opened the app (src, utm_*, channel), kept for the session
 * when a link carries any of them, and a link that waits for the home screen to open it
 * (setLaunchWebAction, then handleDeepLink once).
 */
public class DeepLinkHelper {

    static final String[] KEYS = {"src", "utm_source", "utm_medium", "utm_campaign", "utm_content", "utm_term", "channel"};

    private static final Map<String, String> params = new HashMap<>();

    private static String launchLink;

    /** The kept attribution was used once (by DeepLinkParameter.tryClearParam) since the last link. */
    private static boolean paramConsumed;

    public static synchronized void setLaunchWebAction(String link) {
        launchLink = link;
    }

    /** Opens the link that waited for the home screen, if any, once. */
    public static void handleDeepLink(Context context) {
        String link;
        synchronized (DeepLinkHelper.class) {
            link = launchLink;
            launchLink = null;
        }
        if (!ListUtils.isEmpty(link)) {
            Navigator.navigate(context, link);
        }
    }

    public static synchronized void setParamByLink(String link) {
        if (ListUtils.isEmpty(link)) {
            return;
        }
        Uri uri = Uri.parse(link);
        if (uri.isOpaque()) {
            return;
        }
        Map<String, String> found = new HashMap<>();
        for (String key : KEYS) {
            String value = uri.getQueryParameter(key);
            if (!ListUtils.isEmpty(value)) {
                found.put(key, value);
            }
        }
        if (!found.isEmpty()) {
            params.clear();
            params.putAll(found);
            DeepLinkParameter.setParam(getParam("src"), getParam("utm_source"), getParam("utm_medium"),
                    getParam("utm_campaign"), getParam("utm_content"), getParam("utm_term"), getParam("channel"));
        }
    }

    public static void setParamByLink(Uri uri) {
        if (uri != null) {
            setParamByLink(uri.toString());
        }
    }

    /** A link opened the app through this screen: its attribution is fresh. */
    public static synchronized void attach(Activity activity) {
        paramConsumed = false;
    }

    /** Whether the kept attribution was already used once and is to be dropped now. */
    public static synchronized boolean needClearParam(Context context) {
        return paramConsumed;
    }

    public static synchronized void onParamConsumed(Context context) {
        paramConsumed = true;
    }

    public static synchronized String getParam(String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }
}
