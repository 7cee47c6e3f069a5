package com.milania.common.modules.ad.core.manager;

/**
 * The app's ad timing: when the app last came to the foreground and went to the background, which
 * the launch-ad rules read.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();
    private long appStartForegroundTime;
    private long appStartBackgroundTime;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void setAppStartForegroundTime(long time) {
        this.appStartForegroundTime = time;
    }

    public void setAppStartBackgroundTime(long time) {
        this.appStartBackgroundTime = time;
    }
}
