package com.dorsavex.lib.modules.qr;

import android.app.Application;
import android.content.Context;

/**
 * Set up by the application on its main process: keeps the application context that the scanner's
 * helpers use outside a screen.
 */
public class QrModuleInitializer {
    private static Context appContext;

    public static void init(Application application) {
        appContext = application.getApplicationContext();
    }

    public static Context getContext() {
        return appContext;
    }
}
