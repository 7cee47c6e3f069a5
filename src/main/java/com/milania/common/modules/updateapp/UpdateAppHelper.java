package com.milania.common.modules.updateapp;

import android.app.Activity;
import android.content.Context;

import com.milania.common.modules.navigator.Navigator2;
import com.milania.common.modules.webconfig.manager.WebConfigEntity;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.ActivityUtils;
import com.milania.utils.ListUtils;
import com.milania.utils.PrefsUtils;

/**
 * Offers the newer app version that the web settings name (UpdateAppActivity). An automatic
 * check skips an optional version the user has already put off; a check the user asked for says
 * when the app is current.
 */
public class UpdateAppHelper {

    static final String UPDATE_PATH = "/apponly_updateapp.html";
    static final String KEY_PUT_OFF = "update_put_off_version";

    public static void checkUpdate(Activity activity, boolean auto, int requestCode) {
        check(activity, auto, requestCode);
    }

    public static void check(Activity activity, boolean auto) {
        check(activity, auto, -1);
    }

    public static void checkForUpdate(Context context, boolean auto) {
        check(context, auto, -1);
    }

    /** UpdateAppActivity answered 100: the optional version offered was put off. */
    public static void onUpdateResult(Activity activity) {
        PrefsUtils.putString(activity, KEY_PUT_OFF, WebConfigManager.getConfig().getNewVersion());
    }

    private static void check(Context context, boolean auto, int requestCode) {
        WebConfigEntity config = WebConfigManager.getConfig();
        String newVersion = config.getNewVersion();
        boolean force = "1".equals(config.getForceUpdate());
        if (!isNewer(newVersion, ActivityUtils.getVersionName(context))
                || (auto && !force && newVersion.equals(PrefsUtils.getString(context, KEY_PUT_OFF)))) {
            if (!auto) {
                ToastUtils.show(context, "已经是最新版本");
            }
            return;
        }
        Navigator2.build(UPDATE_PATH)
                .withString("newVersion", newVersion)
                .withString("comments", config.getUpdateComments())
                .withString("download_url", config.getDownloadUrl())
                .withString("force_update", config.getForceUpdate())
                .navigateForResult(context, requestCode);
    }

    /** Whether version a ("2.10.1") is after version b, number by number; an empty a never is. */
    static boolean isNewer(String a, String b) {
        if (ListUtils.isEmpty(a)) {
            return false;
        }
        String[] x = a.split("\\.");
        String[] y = (b == null ? "" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
