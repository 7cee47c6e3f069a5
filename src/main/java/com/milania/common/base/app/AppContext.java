package com.milania.common.base.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;

/**
 * The application base. It keeps the one instance, runs {@link #initOnMainProcess()} on the main
 * process only, and reports when the app comes to the foreground (first started activity) and goes
 * to the background (last one stopped).
 */
public class AppContext extends Application {
    private static AppContext instance;

    /** Set by the application once the X5 web kernel has loaded. */
    public boolean isInitX5Web;
    private int startedActivities;
    private boolean webConfigLoaded;

    public static AppContext instance() {
        return instance;
    }

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStack.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (startedActivities++ == 0) {
                    onApplicationResume(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityStack.onResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (startedActivities > 0 && --startedActivities == 0) {
                    onApplicationPause(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.remove(activity);
            }
        });
        if (isMainProcess()) {
            initOnMainProcess();
        }
    }

    /** True in the app's own process, false in helper processes such as push services. */
    public boolean isMainProcess() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return getPackageName().equals(info.processName);
            }
        }
        return true;
    }

    /** Setup that only the main process needs. Subclasses call super first. */
    public void initOnMainProcess() {
        AppInitializer.init();
    }

    /** The app came to the foreground. */
    public void onApplicationResume(Activity activity) {
    }

    /** The app went to the background. */
    public void onApplicationPause(Activity activity) {
    }

    public boolean isForeground() {
        return startedActivities > 0;
    }

    /** Loads the server-side web settings once per process. */
    public void loadWebConfig() {
        if (webConfigLoaded) {
            return;
        }
        webConfigLoaded = true;
        AppInitializer.init();
    }

    public boolean isVip() {
        return AppSession.getInstance().isVip();
    }
}
