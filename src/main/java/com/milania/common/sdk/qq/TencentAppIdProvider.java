/*
 * Reads the QQ_APP_ID entry of the app's manifest meta-data as a string, whatever its stored type;
 * returns "" when the meta-data or the entry is missing.
 */
package com.milania.common.sdk.qq;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** The app's QQ open-platform id, a setting of the manifest (meta-data QQ_APP_ID); "" without one. */
public class TencentAppIdProvider {

    public static String getAppId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object id = info.metaData.get("QQ_APP_ID");
                if (id != null) {
                    // A manifest value made only of digits is read back as a number, and
                    // String.valueOf turns it back into its digits.
                    return String.valueOf(id);
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "";
    }
}
