/*
 * Transparent activity that receives an incoming deep link, records its parameters through
 * DeepLinkHelper, then routes the user and closes itself. The link is stripped of its scheme
 * prefix and URL-decoded. If the result is an http address, it is opened directly when the app is
 * running; otherwise it is stored as a pending web action and the welcome page is shown. Non-http
 * links go to the home page or the welcome page, depending on whether the app is running.
 */
package com.milania.common.modules.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.common.base.TransparentActivity;
import com.milania.common.base.app.AppSession;
import com.milania.navigator.Navigator;
import com.milania.utils.Logger;

import java.net.URLDecoder;

/**
 * 托管DeepLink的启动页面
 */

public class DeepLinkActivity extends TransparentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Handling runs right in onCreate, and the method ends with finish, so this activity never
        // stays on screen.
        handleDeepLink();
    }

    /**
     * Every step sits in one try block, so a failure anywhere, such as null intent data making
     * url.replaceAll throw, is only logged and the activity still finishes.
     */
    void handleDeepLink() {
        try {
            Intent intent = getIntent();
            String scheme = intent.getScheme();
            Uri uri = intent.getData();
            String url = intent.getDataString();
            // Removes the scheme plus "://" (replaceAll treats it as a regex) and then
            // percent-decodes. For example, a data string of the scheme, then "://", then
            // "http%3A%2F%2F" and a path decodes to a string that starts with "http", which takes
            // the first branch.
            String realUrl = URLDecoder.decode(url.replaceAll(scheme + "://", "").trim());
            // Parameters are captured from the raw Uri and the activity is attached before any
            // navigation, so helper state is set even when routing later throws.
            DeepLinkHelper.setParamByLink(uri);
            DeepLinkHelper.attach(this);
            Logger.info("app_start", "deeplik:" + realUrl + ",isAppRunning=" + AppSession.getInstance().isAppRunning());
            if (realUrl.startsWith("http")) {
                //app 正在运行
                if (AppSession.getInstance().isAppRunning()) {
                    Logger.info("app_start", "isAppRunning");
                    Navigator.to(realUrl).start(this.activityRef);
                } else {
                    Logger.info("app_start", "app isn't running");
                    // When the app is cold, the decoded address is only remembered here, and the
                    // welcome page opens instead; opening the address later is left to whatever
                    // reads this pending action.
                    DeepLinkHelper.setLaunchWebAction(realUrl);
                    Navigator.to("https://h5app.example/apponly_welcome.html").start(activityRef);
                }
            } else {
                // Links that do not decode to an http address carry no target page, so they only
                // bring the user to the home index or the welcome page.
                if (AppSession.getInstance().isAppRunning()) {
                    Navigator.to(UrlConfig.baseUrl+"/index.html?isreload=0").start(this.activityRef);
                } else {
                    Navigator.to("https://h5app.example/apponly_welcome.html").start(activityRef);
                }
            }
        } catch (Exception e) {
            Logger.error("DeepLinkActivity", e);
        }
        // Called after both the success and the exception paths.
        finish();
    }

    /**
     * Always allows leaving, since this activity only routes and closes.
     */
    @Override
    public boolean canLeave() {
        return true;
    }
}
