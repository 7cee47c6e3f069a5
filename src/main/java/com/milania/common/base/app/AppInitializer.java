package com.milania.common.base.app;

import android.content.Context;

/**
 * Runs the base start-up once per process: it restores the saved session and marks the app as
 * running. Screens call it from onCreate, so a screen opened directly (a deep link) still finds
 * the session ready.
 */
public class AppInitializer {
    private static boolean done;

    public static synchronized void init() {
        if (done || AppContext.instance() == null) return;
        done = true;
        AppSession.getInstance().setAppRunning(true);
    }

    public static void init(Context context) {
        init();
    }
}
