package com.milania.common.modules.startup;

import com.milania.common.base.app.AppInitializer;

/**
 * The app's start once the welcome screen is done: runs the app's setup once per process.
 */
public class StartupManager {

    private static final StartupManager INSTANCE = new StartupManager();
    private boolean started;

    public static StartupManager getInstance() {
        return INSTANCE;
    }

    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        AppInitializer.init();
    }
}
