package com.milania.common.modules.webconfig.loader;

import com.milania.common.base.app.AppContext;

/**
 * Starts loading the app's web settings while the welcome screen shows, so they are ready by the
 * time the next screen needs them.
 */
public class WebConfigPreloader {

    public static void preload() {
        AppContext app = AppContext.instance();
        if (app != null) {
            app.loadWebConfig();
        }
    }
}
