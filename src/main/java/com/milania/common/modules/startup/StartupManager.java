package com.milania.common.modules.startup;

import com.milania.common.base.app.AppInitializer;
import com.milania.common.base.app.AppSession;

/**
 * The app's start once the welcome screen is done: from then on the app counts as running (a link
 * opens directly, not through the welcome screen); runs the app's setup once per process.
 */
public class StartupManager {

    private static final StartupManager INSTANCE = new StartupManager();
    private boolean started;

    public static StartupManager getInstance() {
        return INSTANCE;
    }

    public synchronized void start() {
        AppSession.getInstance().setAppRunning(true);
        if (started) {
            return;
        }
        started = true;
        AppInitializer.init();
    }
}
