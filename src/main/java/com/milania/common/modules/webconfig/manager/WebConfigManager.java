package com.milania.common.modules.webconfig.manager;

import android.content.Context;

import com.milania.common.base.app.AppContext;
import com.milania.common.modules.webconfig.loader.ConfigLoader;
import com.milania.utils.LogUtils;

import org.json.JSONObject;

/**
 * The app's web settings (scan button, play counts, offline text, the CMS navigation style, the
 * home tab bar, the page opened at start), read once from the settings file that ships with the
 * app (assets/webconfig.json). Without the file every setting has its default.
 */
public class WebConfigManager {

    static final String CONFIG_FILE = "webconfig.json";

    private static WebConfigEntity config;

    public static synchronized WebConfigEntity getConfig() {
        if (config == null) {
            config = new WebConfigEntity(load());
        }
        return config;
    }

    /** A link the home screen opens once it shows, or "". */
    public static String getInitRedirectUrl() {
        return getConfig().getInitRedirectUrl();
    }

    /** Drops the settings read, so the next getConfig reads them again. */
    public static synchronized void reload() {
        config = null;
    }

    private static JSONObject load() {
        Context context = AppContext.instance();
        if (context != null) {
            try {
                return new JSONObject(ConfigLoader.loadJson(context, CONFIG_FILE));
            } catch (Exception e) {
                LogUtils.logException("WebConfigManager", e, false);
            }
        }
        return new JSONObject();
    }
}
