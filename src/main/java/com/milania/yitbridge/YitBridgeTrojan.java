package com.milania.yitbridge;

import android.content.Context;

import com.milania.common.base.app.AppContext;

/**
 * The application's context, for code that has no context of its own at hand.
 */
public final class YitBridgeTrojan {

    private YitBridgeTrojan() {
    }

    public static Context getApplicationContext() {
        return AppContext.getInstance();
    }
}
