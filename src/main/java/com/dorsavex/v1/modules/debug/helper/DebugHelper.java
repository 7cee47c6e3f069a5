package com.dorsavex.v1.modules.debug.helper;

import android.content.Context;

/**
 * Debug tools of the shell: the home screen hands it the application context at start, the debug
 * screens use it for their tests.
 */
public class DebugHelper {

    static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
