/*
 * Picks which first-run guide to show and records in preferences that the guide check ran for the
 * current version name. initFirstInstall has to run before getGuideStatus, because it captures the
 * "isFirstInstallOrUpdateApp" preference before markGuideShown overwrites it. getGuideStatus also
 * sets PageGuideUtil's list of page guides still to show.
 */
package com.milania.common.utils;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.utils.Logger;
import com.milania.utils.SpUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.ActivityUtils;
import com.milania.yitbridge.YitBridgeTrojan;

public class GuideUtil {
    /**
     * True when the assets folder lottie/old_guide has any entry; a listing error is logged and
     * gives false.
     */
    public static boolean hasOlderGuide() {
        AssetManager assetManager = YitBridgeTrojan.getApplicationContext().getAssets();
        try {
            String[] files = assetManager.list("lottie/old_guide");
            if (!StringUtils.isEmptyArray(files)) {
                return true;
            }
        } catch (Exception e) {
            Logger.info("yt_msg", e.toString());
        }
        return false;
    }


    private static boolean isFirstInstallOrUpdate() {
        // True only while the preference was never written; markGuideShown writes "true" or
        // "false", so after the first guide check it is never empty.
        String sp = SpUtils.getString("isFirstInstallOrUpdateApp", "");
        return TextUtils.isEmpty(sp);
    }


    private static boolean markGuideShown() {
        // One key per version name, such as "showguide_" plus the name; the result is true only on
        // the first check for that version and is also stored for the next launch's
        // initFirstInstall.
        String key = "showguide_" + ActivityUtils.getVersionName(YitBridgeTrojan.getApplicationContext());
        boolean emptySp = StringUtils.isEmpty(SpUtils.getString(key, ""));
        SpUtils.putString(key, "true");
        SpUtils.putString("isFirstInstallOrUpdateApp", String.valueOf(emptySp));
        return emptySp;
    }

    /**
     * Snapshot taken by initFirstInstall before markGuideShown rewrites the preference.
     */
    private static boolean isFirstInstall;

    public static void initFirstInstall() {
        isFirstInstall = isFirstInstallOrUpdate();
    }

    public static GuideStatus getGuideStatus() {
        // 艺术频道不展示新手引导
        if ("52".equals(UrlConfig.channelId)) {
            return GuideStatus.NoGuide;
        }
        // Channel "52" returns above, so for it the version key and the first-install preference
        // are never written.
        if (markGuideShown()) {
            if (getIsFirstInstall()) {
                PageGuideUtil.saveGuides(PageGuideUtil.defaultGuides);
                return GuideStatus.NewGuide;
            } else {
                // With guides and defaultGuides holding the same entries, this stores an empty
                // list, so no page guide stays pending after an update.
                PageGuideUtil.saveGuidesExcept(PageGuideUtil.defaultGuides, PageGuideUtil.guides);
                //没有更新新引导,并且存在老版本引导,
                if (hasOlderGuide()) {
                    return GuideStatus.OldGuide;
                }
            }
        }
        return GuideStatus.NoGuide;
    }


    public enum GuideStatus {
        NewGuide, //更新新引导
        OldGuide, //使用旧引导
        NoGuide,  //不展示引导
    }

    public static boolean getIsFirstInstall() {
        return isFirstInstall;
    }
}
