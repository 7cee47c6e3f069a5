package com.dorsavex.lib.browser.modules.x5web.config;

import android.app.Activity;

import com.tencent.smtt.sdk.WebSettings;

/**
 * The settings every app web view gets after its defaults: pages may open windows from script
 * and read text as UTF-8.
 */
public class WebSettingsConfigurator {
    public static void configure(Activity activity, WebSettings settings) {
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");
    }
}
