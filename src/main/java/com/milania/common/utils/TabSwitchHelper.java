package com.milania.common.utils;

import com.milania.utils.PrefsUtils;

/**
 * A tab the home screen should open once (by its link path, tabBack, or its identifier) and a
 * link to open after it (url), as the device-info answer gives them. Kept in memory, and in
 * preferences when the answer asks for it to persist; cleared once a screen has used it.
 */
public class TabSwitchHelper {

    static final String KEY_URL = "tab_switch_url";
    static final String KEY_IDENTIFY = "tab_switch_identify";
    static final String KEY_BACK = "tab_switch_back";

    private static String redirectUrl = "";
    private static String tabIdentify = "";
    private static String tabBack = "";

    /** Reads a persisted tab switch back at start. */
    public static synchronized void init() {
        redirectUrl = PrefsUtils.getString(KEY_URL, "");
        tabIdentify = PrefsUtils.getString(KEY_IDENTIFY, "");
        tabBack = PrefsUtils.getString(KEY_BACK, "");
    }

    public static synchronized void setTabbarConfig(String url, String identify, String back, boolean needPersistence) {
        redirectUrl = url == null ? "" : url;
        tabIdentify = identify == null ? "" : identify;
        tabBack = back == null ? "" : back;
        if (needPersistence) {
            save();
        }
    }

    public static synchronized String getRedirectUrl() {
        return redirectUrl;
    }

    /** The link whose path picks the home tab when neither tabBack nor an identifier is set. */
    public static synchronized String getRedirectUrlForHomeTab() {
        return redirectUrl;
    }

    public static synchronized String getTabIdentify() {
        return tabIdentify;
    }

    public static synchronized String getTabBack() {
        return tabBack;
    }

    public static synchronized void clearTabBack() {
        tabBack = "";
        PrefsUtils.remove(KEY_BACK);
    }

    public static synchronized void clearRedirectUrl() {
        redirectUrl = "";
        PrefsUtils.remove(KEY_URL);
    }

    public static synchronized void clear() {
        redirectUrl = "";
        tabIdentify = "";
        tabBack = "";
        PrefsUtils.remove(KEY_URL);
        PrefsUtils.remove(KEY_IDENTIFY);
        PrefsUtils.remove(KEY_BACK);
    }

    private static void save() {
        PrefsUtils.putString(KEY_URL, redirectUrl);
        PrefsUtils.putString(KEY_IDENTIFY, tabIdentify);
        PrefsUtils.putString(KEY_BACK, tabBack);
    }
}
