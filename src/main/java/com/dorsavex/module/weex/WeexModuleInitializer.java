/*
 * Starts the Weex SDK once per process and then registers fourteen module classes under short
 * names. Weex pages reach these modules through requireModule with the same strings. The static
 * flag and the synchronized method make every call after the first return at once, whichever
 * thread makes it. The engine is initialised before any module is registered, and the registration
 * order is otherwise free.
 */
package com.dorsavex.module.weex;

import android.app.Application;

import com.taobao.weex.WXSDKEngine;
import com.dorsavex.module.weex.module.WXAdResourceModule;
import com.dorsavex.module.weex.module.WXDateStringModule;
import com.dorsavex.module.weex.module.WXGateWayModule;
import com.dorsavex.module.weex.module.WXKeyValueModule;
import com.dorsavex.module.weex.module.WXLocationModule;
import com.dorsavex.module.weex.module.WXLogModule;
import com.dorsavex.module.weex.module.WXNavigationModule;
import com.dorsavex.module.weex.module.WXNotificationModule;
import com.dorsavex.module.weex.module.WXRouterModule;
import com.dorsavex.module.weex.module.WXSessionModule;
import com.dorsavex.module.weex.module.WXShareModule;
import com.dorsavex.module.weex.module.WXStatModule;
import com.dorsavex.module.weex.module.WXViewModule;
import com.dorsavex.module.weex.module.WeexBridgeModule;

/**
 * Starts the Weex engine on the main process and registers the app's Weex modules, which the
 * pages call by these names.
 */
public class WeexModuleInitializer {

    /**
     * Guarded by the class lock through the synchronized init, so it is read and written by one
     * caller at a time.
     */
    private static boolean initialized;

    public static synchronized void init(Application application) {
        if (initialized) {
            return;
        }
        // The flag is set before the engine starts, so if initialize or a registration throws,
        // later calls return without trying again.
        initialized = true;
        WXSDKEngine.initialize(application);
        // Each name must match the string the Weex pages use; renaming one here breaks every page
        // that asks for the old name.
        WXSDKEngine.registerModule("adResource", WXAdResourceModule.class);
        WXSDKEngine.registerModule("dateString", WXDateStringModule.class);
        WXSDKEngine.registerModule("gateway", WXGateWayModule.class);
        WXSDKEngine.registerModule("keyValue", WXKeyValueModule.class);
        WXSDKEngine.registerModule("location", WXLocationModule.class);
        WXSDKEngine.registerModule("log", WXLogModule.class);
        WXSDKEngine.registerModule("navigation", WXNavigationModule.class);
        WXSDKEngine.registerModule("notification", WXNotificationModule.class);
        WXSDKEngine.registerModule("router", WXRouterModule.class);
        WXSDKEngine.registerModule("session", WXSessionModule.class);
        WXSDKEngine.registerModule("share", WXShareModule.class);
        WXSDKEngine.registerModule("stat", WXStatModule.class);
        WXSDKEngine.registerModule("view", WXViewModule.class);
        WXSDKEngine.registerModule("bridge", WeexBridgeModule.class);
    }
}
